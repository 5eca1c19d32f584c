/*
 * Draws a rounded button itself and turns mouse press and release pairs into action events.
 * processMouseEvent sets armed on a press, and on a release over the button it clears armed, flips
 * selected for a toggle button, and calls the listener chain that addActionListener builds. paint
 * draws the button down while it is armed or selected. Mouse events reach processMouseEvent only
 * because the constructor enables them.
 */
package com.lanvebex.catweb.base.awt;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

/**
 * A lightweight push button drawn as an oval; a toggle button stays down
 * from one click to the next.
 */
public class CATOvalButton extends java.awt.Component
{
    private String label = "";
    private final boolean toggle;
    private boolean armed;
    private boolean selected;
    private transient ActionListener actionListener;

    public CATOvalButton(boolean toggle)
    {
        this.toggle = toggle;
        // Needed so mouse events are delivered to processMouseEvent even though no mouse listener
        // is registered.
        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    }

    public void setLabel(String label)
    {
        this.label = label;
        // A new label changes the preferred width, so the layout must be redone.
        invalidate();
        repaint();
    }

    public String getLabel()
    {
        return label;
    }

    public synchronized void addActionListener(ActionListener l)
    {
        actionListener = AWTEventMulticaster.add(actionListener, l);
    }

    public Dimension getPreferredSize()
    {
        Font font = getFont() != null ? getFont() : new Font("Dialog", Font.PLAIN, 12);
        FontMetrics fm = getFontMetrics(font);
        // One font height of padding on each side plus 8 pixels vertically: a 40-pixel label in a
        // font 15 pixels high gives 70 by 23.
        return new Dimension(fm.stringWidth(label) + 2 * fm.getHeight(), fm.getHeight() + 8);
    }

    public void paint(Graphics g)
    {
        boolean down = armed || selected;
        // The outline of drawRoundRect covers width+1 pixels, so subtracting 1 keeps it inside the
        // component.
        int w = getWidth() - 1, h = getHeight() - 1;
        g.setColor(down ? new Color(150, 170, 200) : new Color(215, 225, 240));
        // An arc as large as the height makes both ends half circles.
        g.fillRoundRect(0, 0, w, h, h, h);
        g.setColor(Color.darkGray);
        g.drawRoundRect(0, 0, w, h, h, h);
        g.setColor(Color.black);
        FontMetrics fm = g.getFontMetrics();
        // Centres the text body vertically: with height 24, ascent 12 and descent 3 the baseline
        // is at (24+12-3)/2 = 16.
        g.drawString(label, (getWidth() - fm.stringWidth(label)) / 2,
                     (getHeight() + fm.getAscent() - fm.getDescent()) / 2);
    }

    protected void processMouseEvent(MouseEvent e)
    {
        if (e.getID() == MouseEvent.MOUSE_PRESSED)
        {
            armed = true;
            repaint();
        }
        else if (e.getID() == MouseEvent.MOUSE_RELEASED && armed)
        {
            // armed is cleared on every release that follows a press; a release without a press on
            // this button is ignored.
            armed = false;
            // A release outside the button cancels the click, so neither selected nor the
            // listeners change.
            if (contains(e.getPoint()))
            {
                if (toggle)
                    selected = !selected;
                // Copies the field once, so the null check and the call use the same chain even if
                // addActionListener replaces it meanwhile.
                ActionListener l = actionListener;
                if (l != null)
                    l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, label));
            }
            repaint();
        }
        // Passes the event on so any registered mouse listeners still see it.
        super.processMouseEvent(e);
    }
}
