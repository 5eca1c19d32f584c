package com.lanvebex.catweb.cdmaBOM.expandstepper;

import com.lanvebex.catweb.accessmodel.data.PAResult;
import com.lanvebex.catweb.accessmodel.exception.PortalAccessException;
import com.lanvebex.catweb.accessmodel.resourcemanager.PortalAccessModel;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Runs the expands of ExpandStepper one node at a time, level after level.
 * A request's command is the number of levels to expand (0: all); its table
 * names the node to expand under NODE, and each step asks the model for the
 * children of one node, with the same table and that node under NODE.
 * When the dialog is cancelled, the stepper is released at once and the
 * level in progress is completed; the result holds every node found.
 */
class ExpandWorkerThread extends Thread
{
    /** Key of the node to expand in a request. */
    public static final String NODE = "node";

    private final ExpandStatusDialog _dialog;
    private final ExpandStepper.Lock _lock;

    private int _command;
    private PortalAccessModel _model;
    private Hashtable _request;
    private boolean _inEDT;
    private boolean _hasRequest;
    private boolean _done;
    private Object _result;

    /**
     * @param version2 the second expand protocol, which this worker does not have: unused
     */
    ExpandWorkerThread(boolean version2, ExpandStatusDialog dialog, ExpandStepper.Lock lock) {
        super("ExpandWorkerThread");
        setDaemon(true);
        _dialog = dialog;
        _lock = lock;
    }

    public synchronized void addRequest(int command, PortalAccessModel model, Hashtable request, boolean inEDT) {
        _command = command;
        _model = model;
        _request = request;
        _inEDT = inEDT;
        _done = false;
        _hasRequest = true;
        notifyAll();
    }

    /** Wait for the end of the request: a PAResult, or the PortalAccessException it raised. */
    public synchronized Object waitForResult() {
        while (!_done) {
            try {
                wait();
            } catch (InterruptedException e) {
            }
        }
        return _result;
    }

    public void run() {
        while (true) {
            synchronized (this) {
                while (!_hasRequest) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                    }
                }
                _hasRequest = false;
            }
            Object result;
            boolean released = false;
            try {
                PAResult all = new PAResult();
                Vector level = new Vector();
                level.addElement(_request.get(NODE));
                int expanded = 0;
                for (int depth = 1; !level.isEmpty() && (_command <= 0 || depth <= _command); depth++) {
                    Vector next = new Vector();
                    for (int i = 0; i < level.size(); i++) {
                        Hashtable step = (Hashtable) _request.clone();
                        step.put(NODE, level.elementAt(i));
                        Vector children = _model.executeCommand(step).getObjects();
                        for (int c = 0; c < children.size(); c++) {
                            all.addObject(children.elementAt(c));
                            next.addElement(children.elementAt(c));
                        }
                        _dialog.setStatus(depth, ++expanded, all.getObjects().size());
                        if (!released && _dialog.hasCancelled())
                            released = release();
                    }
                    if (released)
                        break;
                    level = next;
                }
                result = all;
            } catch (PortalAccessException e) {
                result = e;
            } catch (RuntimeException e) {
                result = new PortalAccessException(e.toString());
            }
            synchronized (this) {
                _result = result;
                _done = true;
                notifyAll();
            }
            if (!released)
                release();
        }
    }

    // Let the stepper go on: hide a modal dialog, open the lock.
    private boolean release() {
        if (_inEDT)
            SwingUtilities.invokeLater(new Runnable() {
                public void run() { _dialog.setVisible(false); }
            });
        _lock.set();
        return true;
    }
}
