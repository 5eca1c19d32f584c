package com.lanvebex.catweb.base.awt;

import com.lanvebex.catweb.tools.browser.BrowserServices;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Point;

/**
 * Shows a tip for one component through the nearest enclosing ToolTipContainerInterface. It can
 * also hide the tip after showTime milliseconds using a background thread.
 */
public class ToolTipSupport
{

    // Label of the tooltip.
    private String tipLabel;
    // Component under which the mouse is.  
    // When mouse enters this component, the showTip method must be called. 
    private Component tooltipComponent;
    // Parent of the component : it should be the ToolTipParent.
    // When we go for the first time in the showTip or hideTip method,
    // we find the corresponding ToolTipParent and store in in the following variable.
    private Component parent;
    // The user can decide that the tip must be automatically hided after a showTip method.
    // It's done by a independent thread which is launched during the show time of the tip.
    // Nevertheless, the user can hide explicitly the tip.
    // Two things to take into account :
    // - He might ask to hide the tip automatically, and not use the thread. When he calls the
    //   hide tip method, the thread must not be launched.
    // - If he explicitly hides the tip during the show time and don't want the thread,
    //   the tip must not be harmful. For example : if he shows the same tip while no explicit
    //   hide has been made, the tip must be shown normally. Without any thread, it could be hidden
    //   by a thread that could have been launched !
    // Moreover, we must know if he wants the thread, and if it's the case, if it has been launched.
    private boolean automaticallyHideTip;
    /**
     * The pending hide thread, or null when there is none. It is only replaced or cleared while
     * holding this object's monitor.
     */
    private HideTipThread thread;
    // Time during which the tip must be shown.
    private long showTime = 4500;


    public ToolTipSupport(String tipLabel, Component tooltipComponent)
    {
        this.tipLabel = tipLabel;
        this.tooltipComponent = tooltipComponent;
        this.automaticallyHideTip = true;
    }

    public void setLabel(String newLabel)
    {
        this.tipLabel = newLabel;
        // A new label cancels any pending automatic hide of the old tip.
        stopThread();
    }

    public String getLabel()
    {
        return tipLabel;
    }

    public void hideTipAutomatically(boolean automaticTipHide)
    {
        if (automaticTipHide != automaticallyHideTip)
        {
            // The thread is stopped before the flag is cleared, because stopThread does nothing
            // once automaticallyHideTip is false.
            if (!automaticTipHide)
                stopThread();
            automaticallyHideTip = automaticTipHide;
        }
    }

    public boolean isTipAutomaticallyHidden()
    {
        return automaticallyHideTip;
    }

    public void setTipShowTime(long newTime)
    {
         showTime = newTime;
    }

    public long getTipShowTime()
    {
        return showTime;
    }

    public Font getFont()
    {
        searchParent(); 
        // We only treat the ToolTipParent case.
        if (parent instanceof ToolTipContainerInterface)
            return ((ToolTipContainerInterface)parent).getTipFont();
        // Null when no ToolTipContainerInterface encloses the component.
        return null;
    }

    public void showTip(String label, Point point)
    {
        setLabel(label);
        showTip(point);
    }

    public void showTip(Point point)
    {
        int x = point.x;
        int y = point.y;

        // We must move this point to fit the location of the component in the middle of
        // its parent. First of all we move it according to the location of the component
        // (x and y must be relative to the component) and, afterwards, we move it
        // according to the location of the correct ToolTipParent, or to the one of any
        // other container between the component and the correct ToolTipParent.
        int xDep = 1;
        // Both offsets start at 1, shifting the tip one pixel. For example, a component at (10,5)
        // in a panel at (20,30) directly inside the container, with point (3,4), ends at (34,40).
        int yDep = 1;
        Container currentContainer;

        // We must find the correct parent immediately, because the point that we pass
        // in argument to the ToolTipFrame might need to be relative to this parent.
        searchParent();
        // A ToolTipFrame receives the point before any offsets are added.
        if (parent instanceof ToolTipFrame)
            ((ToolTipFrame)parent).setPoint(point);

        // Stop the thread : it must not hide the tip if this tip has already been shown.
        stopThread();

        // A blank label shows nothing and starts no thread, and any earlier thread is already
        // stopped.
        if ((getLabel() == null) || (getLabel().trim().compareTo("") == 0))
            return;
        
        // For fit the current tip, we add the location of the component in its parent,
        // and keep in mind the correct ToolTipParent (if ours is not).
        xDep+=tooltipComponent.getLocation().x;
        yDep+=tooltipComponent.getLocation().y;
        currentContainer = tooltipComponent.getParent();
        while ((currentContainer != null) && (!(currentContainer instanceof ToolTipContainerInterface)))
        {
            xDep += currentContainer.getLocation().x;
            yDep += currentContainer.getLocation().y;
            currentContainer = currentContainer.getParent();
        } 
        
        // We move the x and y to fit the parent.
        x+=xDep;
        y+=yDep;

        // We assume that the correct parent is the one we have keep in mind.
        if (currentContainer instanceof ToolTipContainerInterface)
        { 
            ToolTipContainerInterface toolTipParent;
            toolTipParent = (ToolTipContainerInterface) currentContainer;
            // If no container encloses the component, nothing is shown, but the hide thread is
            // still started.
            toolTipParent.showTip(tooltipComponent, x, y, getLabel());
        }

        // We can launch the thread.
        startThread();
    }


    public void hideTip()
    {
        stopThread();
        hideTipWithoutThreadManagement();
    }

    /**
     * The hide thread calls this directly so that it never stops itself.
     */
    private void hideTipWithoutThreadManagement()
    {
        searchParent();
        if (parent instanceof ToolTipContainerInterface)
            ((ToolTipContainerInterface)parent).hideTip(tooltipComponent);
    }

    /**
     * The first enclosing container, possibly the component itself, is cached once and later
     * reparenting is not seen. If none is found, the field stays null and the search runs again
     * next time.
     */
    private void searchParent()
    {
        Component currentContainer;
        if (parent == null)
        {
            currentContainer = tooltipComponent;
            while ((currentContainer != null) && (!(currentContainer instanceof ToolTipContainerInterface)))
                currentContainer = currentContainer.getParent();
            parent = currentContainer;
        }
    }

    /**
     * Any earlier thread is replaced, so at most one hide is pending.
     */
    private synchronized void startThread()
    {
        if (automaticallyHideTip)
        {
            if (thread != null)
                thread.stop();
            thread = new HideTipThread(this);
            BrowserServices.getBrowserServices().setThreadPriority(thread,Thread.MIN_PRIORITY);
            thread.start();
        }
    }

    private synchronized void stopThread()
    {
        if ((automaticallyHideTip) && (thread != null))
        {
            if (thread.isAlive())
                thread.stop();
            thread = null;
        }
    }

    /**
     * Reads showTime only when it starts sleeping. Any failure is swallowed so that the cleanup
     * below always runs.
     */
    static class HideTipThread extends Thread
    {
        private final ToolTipSupport toolTipSupport;

        public HideTipThread(ToolTipSupport support)
        {
            super("HideTipThread");
            this.toolTipSupport = support;
        }

        public void run()
        {
            try
            {
                sleep(toolTipSupport.showTime);
                toolTipSupport.hideTipWithoutThreadManagement();
            }
            catch (InterruptedException e)
            {}
            catch (Throwable t1)
            {}
            // Clears the field only if it still refers to this thread, so a newer thread started
            // meanwhile is kept.
            synchronized (toolTipSupport)
            {
                if (toolTipSupport.thread == this)
                    toolTipSupport.thread = null;
            }
        }
    }

}
