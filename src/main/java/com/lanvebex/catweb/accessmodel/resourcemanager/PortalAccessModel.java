package com.lanvebex.catweb.accessmodel.resourcemanager;

import com.lanvebex.catweb.accessmodel.data.PAResult;
import com.lanvebex.catweb.accessmodel.exception.PortalAccessException;

import java.util.Hashtable;

/**
 * Access to the portal's data: runs the command described by an input table.
 */
public interface PortalAccessModel
{
    public PAResult executeCommand(Hashtable input) throws PortalAccessException;
}
