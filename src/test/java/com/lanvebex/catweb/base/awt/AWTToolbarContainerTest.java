/*
 * Checks that a toolbar container's menu bar has the container as parent, that menus go ahead of
 * components already in the bar, and that the bar's minimum size equals its preferred size.
 */
package com.lanvebex.catweb.base.awt;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;

import org.junit.Test;

public class AWTToolbarContainerTest
{
    @Test
    public void menusStayBeforeTheMenubarsOtherComponents()
    {
        AWTToolbarContainer tc = new AWTToolbarContainer();
        AWTMenuBar bar = tc.getMenuBar();
        assertSame(tc, bar.getParent());
        Container logo = new Container();
        bar.add(logo);
        AWTMenu file = new AWTMenu("File"), edit = new AWTMenu("Edit");
        bar.add(file);
        // The cast selects the Component overload of add, so the menus-first order must hold
        // whichever overload receives a menu.
        bar.add((Component) edit);
        assertArrayEquals(new Component[] { file, edit, logo }, bar.getComponents());
        assertEquals(2, bar.getMenuCount());
        assertEquals(bar.getPreferredSize(), bar.getMinimumSize());
    }
}
