package com.lanvebex.catweb.base.catlet.model;

/**
 * Interface definition: CATFactoryIDL.
 * 
 **/
public interface _CATFactoryIDLOperations
{
}
