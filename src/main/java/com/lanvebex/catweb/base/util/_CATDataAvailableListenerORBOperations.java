package com.lanvebex.catweb.base.util;

/**
 * Operations Definition for Interface '{@link com.lanvebex.catweb.base.util.CATDataAvailableListenerORB}'.
 */
public interface _CATDataAvailableListenerORBOperations
{
      /* methods */
      void dataAvailable(com.lanvebex.catweb.base.util.CATDataAvailableSourceORB source, java.lang.String data);
}
