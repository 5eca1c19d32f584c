package com.lanvebex.catweb.base.awt;

import java.awt.Component;
import java.awt.Font;

/**
 * A container that can show the tool tips of the components it holds
 * (see ToolTipSupport).
 */
public interface ToolTipContainerInterface
{
    /** Font of the tips. */
    public Font getTipFont();

    /** Show label as the tip of component at (x, y), in this container's coordinates. */
    public void showTip(Component component, int x, int y, String label);

    /** Hide the tip of component, if it is the one shown. */
    public void hideTip(Component component);
}
