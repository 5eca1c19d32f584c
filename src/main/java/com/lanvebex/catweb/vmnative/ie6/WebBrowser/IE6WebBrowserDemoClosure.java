/*
 * Window listener that, when a close is requested, disposes the closing window and then ends the
 * program with exit status 1.
 */
package com.lanvebex.catweb.vmnative.ie6.WebBrowser;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class IE6WebBrowserDemoClosure extends WindowAdapter 
{
	
	private final IE6WebBrowserDemo demo;
	
	 IE6WebBrowserDemoClosure (IE6WebBrowserDemo theDemo)
	 {
		 demo = theDemo;
		 
	 }
	
	public void windowClosing(WindowEvent e) 
	{
		e.getWindow().dispose();
		
		System.exit(1);
	}
}
