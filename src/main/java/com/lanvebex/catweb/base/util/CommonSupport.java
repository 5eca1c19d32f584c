package com.lanvebex.catweb.base.util;

import com.lanvebex.catweb.tools.browser.BrowserServices;

import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Window;
import java.net.InetAddress;
import java.net.URL;

/**
 * Services shared by the CATweb client parts: main frame, waiting message, local host,
 * server host and client id.
 */
public class CommonSupport
{
    private static Window waitingWindow;

    /**
     * The main frame of the client: the first frame shown, null if none is.
     */
    public static Frame getMainFrame()
    {
        Frame[] frames = Frame.getFrames();
        for (int i = 0; i < frames.length; i++)
            if (frames[i].isShowing())
                return frames[i];
        return null;
    }

    /**
     * Show message in a small window centred on the main frame, until hideWaitingMessage.
     */
    public static synchronized void showWaitingMessage(String message)
    {
        hideWaitingMessage();
        Frame owner = getMainFrame();
        waitingWindow = new Window(owner);
        Label label = new Label(message, Label.CENTER);
        label.setFont(new Font("Dialog", Font.BOLD, 12));
        waitingWindow.add(label);
        waitingWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        waitingWindow.pack();
        waitingWindow.setSize(waitingWindow.getWidth() + 40, waitingWindow.getHeight() + 20);
        waitingWindow.setLocationRelativeTo(owner);
        waitingWindow.setVisible(true);
    }

    public static synchronized void hideWaitingMessage()
    {
        if (waitingWindow != null)
        {
            waitingWindow.dispose();
            waitingWindow = null;
        }
    }

    /**
     * DNS domain of this host ("example.com" for "host.example.com"), "" if it has none.
     */
    public static String getLocalDomainName()
    {
        try
        {
            String name = InetAddress.getLocalHost().getCanonicalHostName();
            int dot = name.indexOf('.');
            return (dot < 0 || Character.isDigit(name.charAt(0))) ? "" : name.substring(dot + 1);
        }
        catch (Exception e)
        {
            return "";
        }
    }

    /**
     * The CATweb server host: the host of the code base, localhost if there is none.
     */
    public static String getServerHost()
    {
        try
        {
            String host = new URL(BrowserServices.codeBase).getHost();
            return host.length() > 0 ? host : "localhost";
        }
        catch (Exception e)
        {
            return "localhost";
        }
    }

    /**
     * The id of this client for the servers: user name and process id.
     */
    public static String getClientId()
    {
        return System.getProperty("user.name") + "@" + ProcessHandle.current().pid();
    }
}
