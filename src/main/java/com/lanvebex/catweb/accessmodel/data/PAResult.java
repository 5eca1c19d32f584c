package com.lanvebex.catweb.accessmodel.data;

import java.util.Vector;

/**
 * Result of a portal access command: the objects it returns, in order
 * (for an expand, the nodes found).
 */
public class PAResult
{
    private final Vector objects = new Vector();

    public void addObject(Object object)
    {
        objects.addElement(object);
    }

    public Vector getObjects()
    {
        return objects;
    }
}
