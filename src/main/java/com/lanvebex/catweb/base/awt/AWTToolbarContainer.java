package com.lanvebex.catweb.base.awt;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;

/**
 * A lightweight container holding a menubar above a toolbar.
 * Menus added to the menubar stay before its other components.
 */
public class AWTToolbarContainer extends Container
{
    AWTMenuBar menubar = new AWTToolbarContainerClosure2(this);
    Container toolbar = new AWTToolbarContainerClosure(this);

    public AWTToolbarContainer()
    {
        setLayout(new BorderLayout());
        toolbar.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 2));
        add(menubar, BorderLayout.NORTH);
        add(toolbar, BorderLayout.CENTER);
    }

    public AWTMenuBar getMenuBar()
    {
        return menubar;
    }

    public Container getToolBar()
    {
        return toolbar;
    }
}
