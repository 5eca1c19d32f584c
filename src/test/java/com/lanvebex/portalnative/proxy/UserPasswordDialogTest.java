/*
 * Checks that closing the user and password dialog leaves both values null even after text was
 * typed, and that OK then returns the typed text. Widgets are found by position: the text fields
 * are components 3 and 5 of the first child panel, and OK is the first component of the second
 * panel.
 */
package com.lanvebex.portalnative.proxy;

import static org.junit.Assert.*;
import static org.junit.Assume.assumeFalse;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import org.junit.Test;

public class UserPasswordDialogTest
{
    @Test
    public void closingTheWindowCancelsAndOkGivesWhatWasTyped()
    {
        assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        UserPasswordDialog d = new UserPasswordDialog(null, "Proxy localhost:3128");
        Container fields = (Container) d.getComponent(0);
        ((TextField) fields.getComponent(3)).setText("alice");
        ((TextField) fields.getComponent(5)).setText("s3cret");
        d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING));
        assertNull(d.getUser());
        assertNull(d.getPassword());
        Component ok = ((Container) d.getComponent(1)).getComponent(0);
        assertEquals("OK", ((Button) ok).getLabel());
        // actionPerformed is called directly with the OK button as source, as a click would
        // deliver it.
        d.actionPerformed(new ActionEvent(ok, ActionEvent.ACTION_PERFORMED, "OK"));
        assertEquals("alice", d.getUser());
        assertEquals("s3cret", d.getPassword());
    }
}
