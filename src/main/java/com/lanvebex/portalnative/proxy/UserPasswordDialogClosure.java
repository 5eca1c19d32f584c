/*
 * Cancels the user/password dialog when the user closes its window, so closing the window acts the
 * same as cancelling.
 */
package com.lanvebex.portalnative.proxy;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class UserPasswordDialogClosure extends WindowAdapter
{
	private final UserPasswordDialog dialog;
	
	UserPasswordDialogClosure(UserPasswordDialog dialog)
	{
		this.dialog = dialog;
	}
	
	public void windowClosing(WindowEvent e)
	{
		dialog.cancel();
	}
}
