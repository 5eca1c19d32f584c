/*
 * Lays out a menu bar above a toolbar, with the bar in the BorderLayout's NORTH and the toolbar
 * filling CENTER. The bar is a ContainerMenuBar that puts each AWTMenu at an index equal to the
 * current menu count. That keeps the menus together in front of any other components added to the
 * bar.
 */
package com.lanvebex.catweb.base.awt;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;

/**
 * A lightweight container holding a menubar above a toolbar.
 * Menus added to the menubar stay before its other components.
 */
public class AWTToolbarContainer extends Container
{
    AWTMenuBar menubar = new ContainerMenuBar(this);
    Container toolbar = new ContainerToolBar(this);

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

    static final class ContainerToolBar extends Container
    {
        private final AWTToolbarContainer toolbarContainer;

        ContainerToolBar(AWTToolbarContainer container)
        {
            toolbarContainer = container;
        }
    }

    static final class ContainerMenuBar extends AWTMenuBar
    {
        private final AWTToolbarContainer toolbarContainer;

        ContainerMenuBar(AWTToolbarContainer container)
        {
            toolbarContainer = container;
        }

        public Dimension getMinimumSize()
        {
            // Reports the bar's preferred size as its minimum. toolbarContainer.menubar is this
            // same bar once the field initialiser has run.
            return toolbarContainer.menubar.getPreferredSize();
        }

        public AWTMenu add(AWTMenu menu)
        {
            // Inserting at getMenuCount() places the new menu after the existing menus but before
            // any other component. For example, with menus A and B followed by a label, a new menu
            // C goes to index 2, ahead of the label.
            super.add(menu, getMenuCount());
            return menu;
        }

        public Component add(Component component)
        {
            // A menu passed through the generic Component overload is routed to the ordering add
            // above, so it still joins the other menus.
            if(component instanceof AWTMenu)
                return(add((AWTMenu)component));
            return(super.add(component));
        }
        
        public int getMenuCount()
        {
            int count = 0;
            for(int i = 0; i < getComponentCount(); i++)
                if(getComponent(i) instanceof AWTMenu)
                    count++;
     
            return count;
        }
    }
}
