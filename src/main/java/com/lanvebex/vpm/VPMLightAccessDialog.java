/*
 * Lays out seven labelled inputs in a two-column grid, with Submit, Logout and a status line
 * below, and routes the buttons and the role list to one actionPerformed. Values given to the
 * setters are kept in string fields and reach the widgets only when updatePanel is called; submit
 * reads the widgets, not those fields. Every action calls the listener, so setListener must come
 * before the user acts; only window closing checks it for null. The role list stays disabled and
 * empty until a submit gets roles, and each new submit or logout empties it again.
 */
package com.lanvebex.vpm;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * The VPM Light Access window: server and port, the Unix and VPM users with their passwords,
 * Submit (Unix logon, then VPM logon), the roles of the VPM user, where choosing one sets it,
 * and Logout. Messages show at the bottom. Its listener does the work.
 */
public class VPMLightAccessDialog extends JFrame implements ActionListener
{
    /**
     * Receives every logon, role and logout request; nonzero codes it returns are treated as
     * errors and turned into text by its getErrorMessage.
     */
    private VPMLightAccessListenerIF listener = null;
    /**
     * Start empty so updatePanel shows blank fields for anything not set.
     */
    private String server = "";
    private String port = "";
    private String unixUser = "";
    private String unixPwd = "";
    private String vpmUser = "";
    private String vpmPwd = "";

    /**
     * field names the widget and hands it back, so each one can be found by getName.
     */
    private final JTextField serverField = field("server", new JTextField(16));
    private final JTextField portField = field("port", new JTextField(6));
    private final JTextField unixUserField = field("unixUser", new JTextField(12));
    /**
     * The cast holds because field returns the very object it was given.
     */
    private final JPasswordField unixPwdField = (JPasswordField) field("unixPwd", new JPasswordField(12));
    private final JTextField vpmUserField = field("vpmUser", new JTextField(12));
    private final JPasswordField vpmPwdField = (JPasswordField) field("vpmPwd", new JPasswordField(12));
    private final JComboBox roleChoice = new JComboBox();
    private final JButton submitButton = new JButton("Submit");
    private final JButton logoutButton = new JButton("Logout");
    private final JLabel status = new JLabel(" ");

    public VPMLightAccessDialog()
    {
        super("VPM Light Access");
        JPanel form = new JPanel(new GridBagLayout());
        // Parallel arrays: label i sits in column 0 and widgets[i] in column 1 of row i.
        String[] labels = { "Server", "Port", "Unix user", "Unix password", "VPM user", "VPM password", "Role" };
        java.awt.Component[] widgets = { serverField, portField, unixUserField, unixPwdField, vpmUserField, vpmPwdField, roleChoice };
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(3, 6, 3, 6);
        for (int i = 0; i < labels.length; i++)
        {
            c.gridy = i;
            c.gridx = 0;
            // The one constraints object is reused for every cell, so anchor and fill are reset
            // for each column.
            c.anchor = GridBagConstraints.EAST;
            c.fill = GridBagConstraints.NONE;
            form.add(new JLabel(labels[i]), c);
            c.gridx = 1;
            c.anchor = GridBagConstraints.WEST;
            c.fill = GridBagConstraints.HORIZONTAL;
            form.add(widgets[i], c);
        }
        JPanel buttons = new JPanel();
        buttons.add(submitButton);
        buttons.add(logoutButton);
        roleChoice.setName("role");
        submitButton.setName("submit");
        logoutButton.setName("logout");
        roleChoice.setEnabled(false);
        status.setName("status");
        status.setBorder(BorderFactory.createEmptyBorder(3, 6, 6, 6));
        JPanel south = new JPanel(new BorderLayout());
        south.add(buttons, BorderLayout.NORTH);
        south.add(status, BorderLayout.SOUTH);
        getContentPane().add(form, BorderLayout.CENTER);
        getContentPane().add(south, BorderLayout.SOUTH);
        submitButton.addActionListener(this);
        logoutButton.addActionListener(this);
        roleChoice.addActionListener(this);
        addWindowListener(new WindowAdapter()
        {
            // Logs out first when a listener is set, then ends the VM.
            public void windowClosing(WindowEvent e)
            {
                if (listener != null)
                    listener.logout();
                dispose();
                System.exit(0);
            }
        });
    }

    private static JTextField field(String name, JTextField field)
    {
        field.setName(name);
        return field;
    }

    public void setListener(VPMLightAccessListenerIF listener)
    {
        this.listener = listener;
    }

    public void setUnixUser(String unixUser)
    {
        this.unixUser = unixUser;
    }

    public void setUnixPwd(String unixPwd)
    {
        this.unixPwd = unixPwd;
    }

    public void setVpmUser(String vpmUser, String vpmPwd)
    {
        this.vpmUser = vpmUser;
        // A null password becomes empty so updatePanel can show it.
        this.vpmPwd = vpmPwd == null ? "" : vpmPwd;
    }

    public void setPort(String port)
    {
        this.port = port;
    }

    public void setServer(String server)
    {
        this.server = server;
    }

    /**
     * Show the values set in the fields.
     */
    public void updatePanel()
    {
        serverField.setText(server);
        portField.setText(port);
        unixUserField.setText(unixUser);
        unixPwdField.setText(unixPwd);
        vpmUserField.setText(vpmUser);
        vpmPwdField.setText(vpmPwd);
    }

    /**
     * Log the Unix user on, then the VPM user, and offer the VPM user's roles.
     */
    public void submit()
    {
        // Cleared first so no roles of an earlier logon remain, even when this submit fails.
        clearRoles();
        // The Unix logon runs on every submit, including the second one asked for when only the
        // VPM password was missing.
        int error = listener.setUnixUser(serverField.getText().trim(), portField.getText().trim(),
                                         unixUserField.getText().trim(), new String(unixPwdField.getPassword()));
        if (error != 0)
        {
            showStatus(listener.getErrorMessage(error));
            return;
        }
        boolean required = listener.getVPMAuthenticationRequired();
        // The VPM password field is usable only when the listener says VPM authentication is
        // required.
        vpmPwdField.setEnabled(required);
        // Stops after the Unix logon until a VPM password is typed; the next Submit repeats the
        // whole sequence.
        if (required && vpmPwdField.getPassword().length == 0)
        {
            showStatus("Unix user logged on; enter the VPM password and submit again");
            vpmPwdField.requestFocus();
            return;
        }
        Vector roles = new Vector();
        // The listener fills roles; null goes as the password when none is required.
        error = listener.getRoleList(vpmUserField.getText().trim(), required ? new String(vpmPwdField.getPassword()) : null, roles);
        if (error != 0)
        {
            showStatus(listener.getErrorMessage(error));
            return;
        }
        roleChoice.setModel(new DefaultComboBoxModel(roles));
        // No role is preselected, so choosing one is the only way to set it.
        roleChoice.setSelectedIndex(-1);
        roleChoice.setEnabled(true);
        showStatus(vpmUserField.getText().trim() + " logged on: choose a role");
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == submitButton)
            submit();
        else if (e.getSource() == logoutButton)
        {
            listener.logout();
            clearRoles();
            showStatus("Logged out");
        }
        else if (e.getSource() == roleChoice && roleChoice.getSelectedItem() != null)
        {
            // Reached only with a selected role; the test above skips events with no selection, as
            // after the reset to index -1.
            int error = listener.setRole((String) roleChoice.getSelectedItem());
            // The status shows the chosen role on code 0, otherwise the listener's message for the
            // code.
            showStatus(error == 0 ? "Role: " + roleChoice.getSelectedItem() : listener.getErrorMessage(error));
        }
    }

    private void clearRoles()
    {
        // A fresh empty model drops the old roles.
        roleChoice.setModel(new DefaultComboBoxModel());
        roleChoice.setEnabled(false);
    }

    private void showStatus(String message)
    {
        status.setText(message);
    }
}
