package com.lanvebex.catweb.vmnative.ie6.WebBrowser;

import java.awt.Frame;

/** Demo frame of the IE6 WebBrowser control: closing it disposes it and leaves the VM. */
public class IE6WebBrowserDemo extends Frame
{
	public IE6WebBrowserDemo()
	{
		super("IE6 WebBrowser Demo");
		addWindowListener(new IE6WebBrowserDemoClosure(this));
		setSize(640, 480);
	}

	public static void main(String[] args)
	{
		new IE6WebBrowserDemo().setVisible(true);
	}
}
