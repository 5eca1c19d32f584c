package com.lanvebex.portalnative.proxy;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Modal dialog asking the user name and password a proxy requires.
 * After it is closed, getUser and getPassword give what was typed, or null if it was cancelled.
 */
public class UserPasswordDialog extends Dialog implements ActionListener
{
	private final TextField userField = new TextField(20);
	private final TextField passwordField = new TextField(20);
	private final Button okButton = new Button("OK");
	private final Button cancelButton = new Button("Cancel");
	private boolean cancelled;

	/**
	 * @param prompt what asks for authentication, e.g. "Proxy proxy.example.com:8080"
	 */
	public UserPasswordDialog(Frame parent, String prompt)
	{
		super(parent, "Proxy authentication", true);
		passwordField.setEchoChar('*');
		Panel fields = new Panel(new GridLayout(3, 2, 4, 4));
		fields.add(new Label(prompt));
		fields.add(new Label());
		fields.add(new Label("User name:"));
		fields.add(userField);
		fields.add(new Label("Password:"));
		fields.add(passwordField);
		Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(okButton);
		buttons.add(cancelButton);
		add(fields, "Center");
		add(buttons, "South");
		okButton.addActionListener(this);
		passwordField.addActionListener(this);
		cancelButton.addActionListener(this);
		addWindowListener(new UserPasswordDialogClosure(this));
		pack();
		setLocationRelativeTo(parent);
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == cancelButton)
			cancel();
		else
		{
			cancelled = false;
			dispose();
		}
	}

	/** Close the dialog without user nor password. */
	public void cancel()
	{
		cancelled = true;
		dispose();
	}

	public String getUser()
	{
		return cancelled ? null : userField.getText();
	}

	public String getPassword()
	{
		return cancelled ? null : passwordField.getText();
	}
}
