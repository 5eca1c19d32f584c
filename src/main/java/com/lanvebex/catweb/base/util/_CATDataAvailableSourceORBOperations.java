/*
 * The two source operations that the tie forwards to and the skeleton dispatches to, each taking
 * one listener reference.
 */
package com.lanvebex.catweb.base.util;

/**
 * Operations Definition for Interface '{@link com.lanvebex.catweb.base.util.CATDataAvailableSourceORB}'.
 */
public interface _CATDataAvailableSourceORBOperations
{
      /* methods */
      void addDataAvailableListener(com.lanvebex.catweb.base.util.CATDataAvailableListenerORB orb);
      void removeDataAvailableListener(com.lanvebex.catweb.base.util.CATDataAvailableListenerORB orb);
}
