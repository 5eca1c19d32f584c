package com.lanvebex.catweb.base.awt;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;

/**
 * A lightweight menu bar: a row of AWTMenus, possibly followed by other components.
 */
public class AWTMenuBar extends Container
{
    public AWTMenuBar()
    {
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    }

    public AWTMenu add(AWTMenu menu)
    {
        super.add(menu);
        return menu;
    }

    public int getMenuCount()
    {
        int count = 0;
        Component[] components = getComponents();
        for (int i = 0; i < components.length; i++)
            if (components[i] instanceof AWTMenu)
                count++;
        return count;
    }
}
