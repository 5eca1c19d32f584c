package com.lanvebex.catweb.base.awt;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Point;
import java.awt.Window;

/**
 * A frame that shows the tool tips of its components in a small window over itself.
 */
public class ToolTipFrame extends Frame implements ToolTipContainerInterface
{
    private Font tipFont = new Font("Dialog", Font.PLAIN, 11);
    // Window of the tip, created with the first tip.
    private Window tipWindow;
    private Label tipLabel;
    // Component whose tip is shown.
    private Component tipComponent;
    // Point of the tip in its component's coordinates, as given to ToolTipSupport.showTip.
    private Point point;

    public ToolTipFrame(String title)
    {
        super(title);
    }

    public void setPoint(Point point)
    {
        this.point = point;
    }

    public Font getTipFont()
    {
        return tipFont;
    }

    public synchronized void showTip(Component component, int x, int y, String label)
    {
        if (tipWindow == null)
        {
            tipWindow = new Window(this);
            tipLabel = new Label();
            tipLabel.setFont(tipFont);
            tipLabel.setBackground(new Color(255, 255, 225));
            tipWindow.add(tipLabel);
        }
        tipComponent = component;
        tipLabel.setText(label);
        tipWindow.pack();
        Point origin = getLocationOnScreen();
        tipWindow.setLocation(origin.x + x, origin.y + y);
        tipWindow.setVisible(true);
    }

    public synchronized void hideTip(Component component)
    {
        if (tipWindow != null && component == tipComponent)
        {
            tipWindow.setVisible(false);
            tipComponent = null;
        }
    }
}
