/* Stand-in for the Gensym ActiveX bridge com.gensym.com (Windows COM, not available here): see README, "Stand-ins". */
package com.gensym.com;

import java.util.Vector;

/** The arguments of an IDispatch call, in order, as Variants. */
public class ParameterVector extends Vector
{
    public ParameterVector(int size)
    {
        super(size);
    }

    public void addParameter(int value)
    {
        addElement(new Variant(Integer.valueOf(value)));
    }

    public void addParameter(String value)
    {
        addElement(new Variant(value));
    }
}
