/*
 * Builds a frame with a menu and toolbar container and a log area, then plays three scenes in
 * order on the main thread: a tool tip, two BOM expands of an in-memory product structure, and the
 * proxy login dialog. Helper threads act as the user through the shared Robot, and each is started
 * before the blocking call it acts on. Results go to standard output and to the log area.
 */
package com.lanvebex.catweb.examples;

import com.lanvebex.catweb.accessmodel.data.PAResult;
import com.lanvebex.catweb.accessmodel.exception.PortalAccessException;
import com.lanvebex.catweb.accessmodel.resourcemanager.PortalAccessModel;
import com.lanvebex.catweb.base.awt.AWTMenu;
import com.lanvebex.catweb.base.awt.AWTToolbarContainer;
import com.lanvebex.catweb.base.awt.CATOvalButton;
import com.lanvebex.catweb.base.awt.ToolTipFrame;
import com.lanvebex.catweb.base.awt.ToolTipSupport;
import com.lanvebex.catweb.cdmaBOM.expandstepper.ExpandStatusDialog;
import com.lanvebex.catweb.cdmaBOM.expandstepper.ExpandStepper;
import com.lanvebex.portalnative.proxy.UserPasswordDialog;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Label;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.Robot;
import java.awt.TextArea;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Hashtable;

/**
 * Example of the CATweb AWT components, driven by itself through java.awt.Robot as a user would:
 * a tool tip on a toolbar container, a BOM expand cancelled once and let finish once,
 * the proxy user/password dialog.
 */
public class ComponentsExample
{
    /** A product structure 4 levels deep, 3 children a node, 100 ms a step like a server. */
    static class ExampleBom implements PortalAccessModel
    {
        /**
         * Answers the children of the "node" entry after 100 ms: a name with up to four
         * dot-separated parts gets three, e.g. "Car" gives "Car.1" to "Car.3", while a five-part
         * name gets none.
         */
        public PAResult executeCommand(Hashtable input) throws PortalAccessException
        {
            String node = (String) input.get("node");
            PAResult result = new PAResult();
            try { Thread.sleep(100); } catch (InterruptedException e) { }
            // The dot is escaped since split takes a regular expression, where a bare "." matches
            // any character.
            if (node.split("\\.").length <= 4)
                for (int i = 1; i <= 3; i++)
                    result.addObject(node + "." + i);
            return result;
        }
    }

    private static TextArea log = new TextArea(12, 60);
    private static Robot robot;

    public static void main(String[] args) throws Exception
    {
        robot = new Robot();
        ToolTipFrame frame = new ToolTipFrame("CATweb components example");
        AWTToolbarContainer toolbar = new AWTToolbarContainer();
        AWTMenu file = new AWTMenu("File");
        file.add(new MenuItem("Expand"));
        toolbar.getMenuBar().add(new Label("CATweb"));
        toolbar.getMenuBar().add(file);
        toolbar.getMenuBar().add(new AWTMenu("Help"));
        Button expand = new Button("Expand BOM");
        toolbar.getToolBar().add(expand);
        toolbar.getToolBar().add(new Button("Proxy login"));
        frame.add(toolbar, BorderLayout.NORTH);
        frame.add(log, BorderLayout.CENTER);
        frame.setBounds(60, 60, 560, 320);
        frame.setVisible(true);
        // Lets the frame be laid out and shown before the tool tip is placed.
        robot.waitForIdle();

        new ToolTipSupport("Expands the product structure", expand).showTip(new Point(20, 12));
        print("Tool tip shown under 'Expand BOM'");
        robot.delay(2500);

        Hashtable input = new Hashtable();
        input.put("node", "Car");
        // Scheduled first because main stays in executeCommand until it returns; one second in,
        // the Cancel button of a window showing then is clicked.
        clickLater("Cancel", 1000);
        // The first argument is logged as a depth: 0 as all levels here, 4 on the second call,
        // which has no click scheduled.
        PAResult result = ExpandStepper.executeCommand(0, new ExampleBom(), input);
        print("Expand of all levels, cancelled: " + result.getObjects().size() + " nodes, last " + last(result));
        result = ExpandStepper.executeCommand(4, new ExampleBom(), input);
        print("Expand of 4 levels, finished: " + result.getObjects().size() + " nodes, last " + last(result));

        // Modal, so setVisible below blocks main until the dialog is disposed; the typing thread
        // is therefore started first.
        UserPasswordDialog dialog = new UserPasswordDialog(frame, "Proxy localhost:3128");
        new Thread() {
            public void run() {
                robot.delay(1500);
                // The tab moves focus from the user field to the password field.
                type("alice\tsecret");
                robot.delay(2000);
                // Enter in the password field fires the dialog's action listener, which closes it
                // as OK, so getUser and getPassword return the typed text.
                type("\n");
            }
        }.start();
        dialog.setVisible(true);
        print("User/password dialog: user " + dialog.getUser() + ", password of " + dialog.getPassword().length() + " characters");
        robot.delay(2500);
        // Ends the VM, which the open frame would otherwise keep running.
        System.exit(0);
    }

    private static String last(PAResult result)
    {
        return result.getObjects().lastElement().toString();
    }

    private static void print(String line)
    {
        System.out.println(line);
        log.append(line + "\n");
    }

    // Click, after delay ms, the CATOvalButton labelled label of the window showing then.
    private static void clickLater(final String label, final int delay)
    {
        new Thread() {
            public void run() {
                robot.delay(delay);
                Window[] windows = Window.getWindows();
                for (int i = 0; i < windows.length; i++)
                {
                    Window w = windows[i];
                    // The first showing window with a matching button wins; if none has one, the
                    // thread ends without a click.
                    Component button = w.isShowing() ? find(w, label) : null;
                    if (button != null)
                    {
                        Point p = button.getLocationOnScreen();
                        // Aims at the centre: a button at (300, 200) sized 80 by 24 is clicked at
                        // (340, 212).
                        robot.mouseMove(p.x + button.getWidth() / 2, p.y + button.getHeight() / 2);
                        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
                        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
                        print("Clicked " + label + " in " + ((ExpandStatusDialog) w).getTitle());
                        return;
                    }
                }
            }
        }.start();
    }

    /**
     * Depth-first in component order: a matching CATOvalButton is returned before its own children
     * are searched, and null means no match anywhere below container.
     */
    private static Component find(Container container, String label)
    {
        Component[] components = container.getComponents();
        for (int i = 0; i < components.length; i++)
        {
            Component c = components[i];
            if (c instanceof CATOvalButton && label.equals(((CATOvalButton) c).getLabel()))
                return c;
            Component found = c instanceof Container ? find((Container) c, label) : null;
            if (found != null)
                return found;
        }
        return null;
    }

    private static void type(String text)
    {
        for (int i = 0; i < text.length(); i++)
        {
            char ch = text.charAt(i);
            // No modifier key is pressed, so each character goes as its plain key; a newline goes
            // as Enter.
            int code = KeyEvent.getExtendedKeyCodeForChar(ch);
            if (ch == '\n')
                code = KeyEvent.VK_ENTER;
            robot.keyPress(code);
            robot.keyRelease(code);
            robot.delay(60);
        }
    }
}
