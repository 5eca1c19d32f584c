package com.lanvebex.catweb.base.awt;

import java.awt.Component;
import java.awt.Dimension;

final class AWTToolbarContainerClosure2 extends AWTMenuBar
{
    private final AWTToolbarContainer toolbarContainer;

    AWTToolbarContainerClosure2(AWTToolbarContainer container)
    {
        toolbarContainer = container;
    }

    public Dimension getMinimumSize()
    {
        return toolbarContainer.menubar.getPreferredSize();
    }

    public AWTMenu add(AWTMenu menu)
    {
        super.add(menu, getMenuCount());
        return menu;
    }

    public Component add(Component component)
    {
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
