/*
 * Runs a model command either directly on the PortalAccessModel or through one lazily built
 * stepper. The stepper passes the request to a background ExpandWorkerThread and shows a
 * cancellable status dialog meanwhile. The caller waits in one of two ways: on the event thread by
 * showing the dialog modally, and on any other thread by blocking on a Lock. Afterwards it
 * collects the worker's result, rethrowing a PortalAccessException the worker handed back. The
 * dialog, the lock and the worker belong to the single stepper and are reused for every request.
 */
package com.lanvebex.catweb.cdmaBOM.expandstepper;

import com.lanvebex.catweb.accessmodel.data.PAResult;
import com.lanvebex.catweb.accessmodel.exception.PortalAccessException;
import com.lanvebex.catweb.accessmodel.resourcemanager.PortalAccessModel;
import com.lanvebex.catweb.base.util.CommonSupport;
import com.lanvebex.catweb.cdmaBOM.utils.vpmSettingsServices;

import java.util.Hashtable;

import javax.swing.SwingUtilities;

public class ExpandStepper extends Thread
{
    /**
     * Any result from the stepper that is not a PAResult is returned as null.
     */
    public static PAResult executeCommand(int command, PortalAccessModel model, Hashtable input) throws PortalAccessException {
        // command 1 always runs directly on the model
        if (interruptible && command != 1) {
            // Locking the class lets only one concurrent first caller build the stepper and start
            // its worker.
            synchronized (ExpandStepper.class) {
                if (stepper == null)
                    stepper = new ExpandStepper(false);
            }
            Object o = stepper.handleRequest(command, model, input);
            if (o instanceof PAResult)
                return (PAResult) o;
            else
                return null;
        }
        return model.executeCommand(input);
    }
    
    /**
     * A gate that starts closed. reset closes it, set opens it and wakes one waiter. A set that
     * comes before waitFor leaves it open, so waitFor returns at once.
     */
    public class Lock
    {
        public synchronized void reset() {
            _locked = true;
        }
        public synchronized void set() {
            _locked = false;
            notify();
        }
        /**
         * Waits for at most one wakeup; an interrupt ends the wait silently.
         */
        public synchronized void waitFor() {
            if (_locked) {
                try {
                    wait();
                } catch (InterruptedException ie) {
                }
            }
        }
        private boolean _locked = true;
    }

    /**
     * Field initializers run before this body, so the worker receives the already built dialog and
     * lock.
     */
    private ExpandStepper(boolean version2) {
        _version2 = version2;
        _worker = new ExpandWorkerThread(_version2, _dialog, _lock);
        _worker.start();
    }

    private Object handleRequest(int command,
                                 PortalAccessModel model,
                                 Hashtable request) throws PortalAccessException {
        // A modal dialog makes setVisible block the event thread while still pumping events. Off
        // that thread the dialog is non-modal, so the caller blocks on the lock instead.
        boolean inEDT = SwingUtilities.isEventDispatchThread();
        _dialog.setModal(inEDT);
        // Closing the gate before queueing the request means a set from the worker cannot be lost.
        _lock.reset();
        _dialog.resetCancelled();
        _worker.addRequest(command, model, request, inEDT);
        _dialog.setVisible(true);
        if (! inEDT) {
            _lock.waitFor();
            _dialog.setVisible(false);
        }
        // After a cancel, a waiting message stays up while the worker's result is still collected.
        if (_dialog.hasCancelled())
            CommonSupport.showWaitingMessage(cancelledMessage);
        Object result = _worker.waitForResult();
        if (_dialog.hasCancelled())
            CommonSupport.hideWaitingMessage();
        if (result instanceof PortalAccessException)
            throw (PortalAccessException) result;
        else
            return result;
    }

    private ExpandStatusDialog _dialog = new ExpandStatusDialog(CommonSupport.getMainFrame(), false);
    private Lock _lock = new Lock();
    private boolean _version2;
    private ExpandWorkerThread _worker;

    private static ExpandStepper stepper = null;
    /**
     * Read once when the class loads; turning it off sends every command straight to the model.
     */
    private static final boolean interruptible = vpmSettingsServices.isExpandInterruptible();
    private static final String cancelledMessage = ExpandStepperLanguage.getMessageString("m_expand_stopped");
}
