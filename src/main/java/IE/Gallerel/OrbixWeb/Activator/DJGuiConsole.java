package IE.Gallerel.OrbixWeb.Activator;

import java.awt.Font;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * The Activator's console window: it shows all that the daemon writes to
 * its standard output and error (its log), which still go to the terminal
 * too. Closing the window stops the daemon.
 */
public class DJGuiConsole extends Frame {

	private TextArea text = new TextArea(25, 90);

	/**
	 * @param activator the Activator whose log is shown
	 * @param title the window title
	 */
	public DJGuiConsole(Activator activator, String title) {
		super(title);
		text.setEditable(false);
		text.setFont(new Font("Monospaced", Font.PLAIN, 12));
		add(text);
		pack();
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		System.setOut(new PrintStream(new Tee(System.out), true));
		System.setErr(new PrintStream(new Tee(System.err), true));
	}

	/**
	 * Copies a stream into the window.
	 */
	private class Tee extends OutputStream {
		private OutputStream out;

		Tee(OutputStream out) {
			this.out = out;
		}

		public void write(int b) {
			write(new byte[] { (byte) b }, 0, 1);
		}

		public void write(byte[] b, int off, int len) {
			try {
				out.write(b, off, len);
				out.flush();
			} catch (java.io.IOException e) {
				// the terminal is gone: the window still shows the log
			}
			text.append(new String(b, off, len));
		}
	}
}
