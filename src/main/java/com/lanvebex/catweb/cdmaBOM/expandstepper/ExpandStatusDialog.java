/*
 * Shows a fixed-size status dialog with the current expansion level and the current and total
 * expanded-node counts, plus a cancel button. A click on that button only sets a flag; it does not
 * hide the dialog or stop any work. A caller clears the flag with resetCancelled before starting
 * work, feeds progress through setStatus, and polls hasCancelled. The three flag methods share the
 * dialog's monitor, so a flag set on the event thread is seen by a polling thread.
 */
package com.lanvebex.catweb.cdmaBOM.expandstepper;

import com.lanvebex.catweb.base.awt.CATOvalButton;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ExpandStatusDialog extends JDialog implements ActionListener 
{
    /**
     * The listener is attached after initComponents because _cancelButton is created there and is
     * still null before that call. The dialog is centred on the parent only after pack() inside
     * initComponents has fixed its size.
     */
    public ExpandStatusDialog(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        setLocationRelativeTo(parent);
        _cancelButton.addActionListener(this);
    }
    
    private void initComponents() {
        _panel1 = new JPanel();
        _curExpLevelLabel = new JLabel();
        _curExpLevelNum = new JLabel();
        _curExpNodesLabel = new JLabel();
        _curExpNodesNum = new JLabel();
        _totExpNodesLabel = new JLabel();
        _totExpNodesNum = new JLabel();
        _cancelButton = new CATOvalButton(false);

        setResizable(false);
        setTitle(ExpandStepperLanguage.getWidgetString("t_expand"));

        // Captions sit in grid column 2 anchored east and their numbers in column 3. The cancel
        // button sits in column 4 of row 3, below and to the right of the numbers; columns 0 and 1
        // hold nothing.
        _panel1.setLayout(new GridBagLayout());
        _curExpLevelLabel.setText(ExpandStepperLanguage.getWidgetString("l_expand_level"));
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipady = 5;
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        _panel1.add(_curExpLevelLabel, gridBagConstraints1);

        _curExpLevelNum.setText("0");
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 3;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        _panel1.add(_curExpLevelNum, gridBagConstraints2);

        _curExpNodesLabel.setText(ExpandStepperLanguage.getWidgetString("l_current_expanded"));
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 2;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.anchor = GridBagConstraints.EAST;
        _panel1.add(_curExpNodesLabel, gridBagConstraints3);

        // pack() measures this text, so the label's first width fits five characters until
        // setStatus replaces it.
        _curExpNodesNum.setText("12345");
        _curExpNodesNum.setHorizontalAlignment(JLabel.RIGHT);
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.gridx = 3;
        gridBagConstraints4.gridy = 1;
        gridBagConstraints4.anchor = GridBagConstraints.EAST;
        _panel1.add(_curExpNodesNum, gridBagConstraints4);

        _totExpNodesLabel.setText(ExpandStepperLanguage.getWidgetString("l_total_expanded"));
        _totExpNodesNum.setHorizontalAlignment(JLabel.RIGHT);
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.gridx = 2;
        gridBagConstraints5.gridy = 2;
        gridBagConstraints5.anchor = GridBagConstraints.EAST;
        _panel1.add(_totExpNodesLabel, gridBagConstraints5);

        _totExpNodesNum.setText("12345");
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.gridx = 3;
        gridBagConstraints6.gridy = 2;
        gridBagConstraints6.anchor = GridBagConstraints.EAST;
        _panel1.add(_totExpNodesNum, gridBagConstraints6);

        _cancelButton.setLabel(ExpandStepperLanguage.getWidgetString("b_cancel"));
        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.gridx = 4;
        gridBagConstraints7.gridy = 3;
        gridBagConstraints7.ipady = 5;
        _panel1.add(_cancelButton, gridBagConstraints7);

        add(_panel1, BorderLayout.CENTER);

        // Sizes the dialog from the preferred sizes of the components added above, so it must come
        // after all of them are added.
        pack();

        // The window's close control neither hides the dialog nor sets the cancelled flag.
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    }

    /**
     * Clears a cancel left over from an earlier run, so each new run starts uncancelled.
     */
    public synchronized void resetCancelled() {
        _cancelled = false;
    }
    /**
     * Only the cancel button sets the flag. It stays true through repeated clicks until
     * resetCancelled clears it.
     */
    public synchronized void actionPerformed(ActionEvent e) {
        if (e.getSource() == _cancelButton)
            _cancelled = true;
    }
    public synchronized boolean hasCancelled() {
        return _cancelled;
    }

    /**
     * Each count is shown in decimal as given; for example setStatus(2, 15, 40) shows 2, 15 and
     * 40.
     */
    public void setStatus(int curExpLevel, 
                          int curExpNodes, 
                          int totExpNodes) {
        _curExpLevelNum.setText(Integer.toString(curExpLevel));
        _curExpNodesNum.setText(Integer.toString(curExpNodes));
        _totExpNodesNum.setText(Integer.toString(totExpNodes));
    }

    private CATOvalButton _cancelButton;
    private JLabel _curExpLevelLabel;
    private JLabel _curExpLevelNum;
    private JLabel _curExpNodesLabel;
    private JLabel _curExpNodesNum;
    private JPanel _panel1;
    private JLabel _totExpNodesLabel;
    private JLabel _totExpNodesNum;
    /**
     * Guarded by the dialog's monitor and false until the cancel button is clicked.
     */
    private boolean _cancelled;
}
