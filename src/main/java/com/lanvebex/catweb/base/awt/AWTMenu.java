/*
 * Draws a menu title as a lightweight component and shows a popup menu of its items under the
 * title when it is pressed. Items go into a PopupMenu that is created and attached on the first
 * add.
 */
package com.lanvebex.catweb.base.awt;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.MouseEvent;

/**
 * A menu of an AWTMenuBar: a lightweight title that pops its items up when pressed.
 */
public class AWTMenu extends Component
{
    private String label;
    private PopupMenu popup;

    public AWTMenu(String label)
    {
        this.label = label;
        // Enabling mouse events makes processMouseEvent receive presses without any listener
        // registered.
        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    }

    public String getLabel()
    {
        return label;
    }

    public MenuItem add(MenuItem item)
    {
        if (popup == null)
        {
            // A PopupMenu must be added to a component before it can be shown; a menu with no
            // items never gets one.
            popup = new PopupMenu(label);
            add(popup);
        }
        return popup.add(item);
    }

    public Dimension getPreferredSize()
    {
        Font font = getFont() != null ? getFont() : new Font("Dialog", Font.PLAIN, 12);
        FontMetrics fm = getFontMetrics(font);
        // Adds 12 pixels to the label width, 6 on each side to match the x offset in paint, and 6
        // to the font height.
        return new Dimension(fm.stringWidth(label) + 12, fm.getHeight() + 6);
    }

    public void paint(Graphics g)
    {
        g.setColor(getForeground() != null ? getForeground() : Color.black);
        FontMetrics fm = g.getFontMetrics();
        // Centres the text vertically: height 20, ascent 12 and descent 3 give a baseline at (20 +
        // 12 - 3) / 2 = 14.
        g.drawString(label, 6, (getHeight() + fm.getAscent() - fm.getDescent()) / 2);
    }

    protected void processMouseEvent(MouseEvent e)
    {
        // Opens the popup at the title's bottom-left corner.
        if (e.getID() == MouseEvent.MOUSE_PRESSED && popup != null)
            popup.show(this, 0, getHeight());
        super.processMouseEvent(e);
    }
}
