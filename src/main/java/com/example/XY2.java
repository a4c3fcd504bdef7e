/*
 * Shows a Swing window where the user types nine coefficients, a starting estimate for X and Y,
 * and gets a solution in two result labels. Solving parses every field as a double and hands them
 * to the SolverAlgo built in the constructor, which returns text that solve splits at the colon
 * into xans and yans. The Graph button parses only the coefficients into an Equations object and
 * hands it to a Plotter, so the curves can be viewed before an estimate exists. Enter walks focus
 * through the fields in equation order and, from the Y estimate, triggers a solve; Clear empties
 * every field. Blank or non-numeric input shows an error dialog instead of a result.
 */
package com.example;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

/**
 * 
 * Solves a quadratic and a linear equation in X and Y simultaneously, starting from an estimate.
 * 
 * aX^2 + bY^2 + cXY + dX + eY + f = 0 and pX + qY + r = 0
 */
public class XY2 extends JFrame {

    /**
     * Built once in the constructor; every solve goes through this one instance for the life of
     * the window.
     */
    SolverAlgo sol;

    /**
     * Text last returned by LinearNonlinear; it is overwritten only when all fields parse, and it
     * keeps its old value when parsing fails.
     */
    String answer;

    /**
     * Coefficient fields a to f, with p, q and r below, are parsed with Double.parseDouble in the
     * order a, b, c, d, e, f, p, q, r, so text such as 2, -0.5 or 1e3 is accepted and a blank
     * field raises NumberFormatException.
     */
    private JTextField a;

    private JTextField b;

    private JTextField c;

    private JButton cmdClear;

    private JButton cmdClose;

    private JButton cmdSolve;

    private JTextField d;

    private JTextField e;

    private JTextField f;

    private JButton jButtonGraph;

    private JLabel jLabel1;

    private JLabel jLabel10;

    private JLabel jLabel11;

    private JLabel jLabel12;

    private JLabel jLabel13;

    private JLabel jLabel14;

    private JLabel jLabel15;

    private JLabel jLabel16;

    private JLabel jLabel17;

    private JLabel jLabel18;

    private JLabel jLabel19;

    private JLabel jLabel2;

    private JLabel jLabel20;

    private JLabel jLabel21;

    private JLabel jLabel3;

    private JLabel jLabel4;

    private JLabel jLabel5;

    private JLabel jLabel6;

    private JLabel jLabel7;

    private JLabel jLabel8;

    private JLabel jLabel9;

    private JPanel jPanel1;

    private JPanel jPanel2;

    private JPanel jPanel3;

    private JPanel jPanel4;

    private JSeparator jSeparator1;

    private JSeparator jSeparator2;

    /**
     * Second-equation coefficients; solve passes them straight after f, while the graph path puts
     * three literal zeros between f and p.
     */
    private JTextField p;

    private JTextField q;

    private JTextField r;

    /**
     * Estimate fields; solve parses x and y as its last two arguments, after r.
     */
    private JTextField x;

    /**
     * Result labels, written only by solve, jButtonGraphActionPerformed on error, and clearAll.
     */
    private JLabel xans;

    private JTextField y;

    private JLabel yans;

    public XY2() {

        // Must run first: it creates the x and y fields, which would still be null when handed to
        // SolverAlgo below.
        initComponents();
        // Centers the frame on the screen; it follows pack inside initComponents, so the final
        // window size is already known.
        this.setLocationRelativeTo(null);
        // SolverAlgo receives the frame and the estimate fields themselves rather than their text;
        // solve still passes the parsed estimates on every call.
        sol = new SolverAlgo(this, x, y);
    }

    /**
     * Creates every component, routes each listener to a private handler, then builds four nested
     * GroupLayouts: jPanel4 holds the two equation rows, jPanel2 the graph, estimate, Solve and
     * Clear controls, jPanel3 stacks those two above jSeparator1, and the content pane stacks
     * jPanel3, jSeparator2 and the result panel jPanel1.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        yans = new JLabel();
        xans = new JLabel();
        jLabel8 = new JLabel();
        cmdClose = new JButton();
        jPanel3 = new JPanel();
        jPanel2 = new JPanel();
        cmdSolve = new JButton();
        jLabel16 = new JLabel();
        x = new JTextField();
        jLabel20 = new JLabel();
        y = new JTextField();
        jLabel21 = new JLabel();
        cmdClear = new JButton();
        jLabel3 = new JLabel();
        jButtonGraph = new JButton();
        jSeparator1 = new JSeparator();
        jPanel4 = new JPanel();
        a = new JTextField();
        jLabel18 = new JLabel();
        c = new JTextField();
        jLabel19 = new JLabel();
        jLabel14 = new JLabel();
        jLabel4 = new JLabel();
        b = new JTextField();
        d = new JTextField();
        p = new JTextField();
        jLabel15 = new JLabel();
        jLabel17 = new JLabel();
        jLabel13 = new JLabel();
        jLabel5 = new JLabel();
        jLabel2 = new JLabel();
        f = new JTextField();
        jLabel12 = new JLabel();
        jLabel11 = new JLabel();
        r = new JTextField();
        q = new JTextField();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jLabel1 = new JLabel();
        e = new JTextField();
        jSeparator2 = new JSeparator();

        // Closing disposes only this frame; the window stays above other windows and cannot be
        // resized, so the fixed sizes and gaps in the layouts below decide its final size.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Lenear - Nonlinear Solver");
        setAlwaysOnTop(true);
        setLocationByPlatform(true);
        setResizable(false);

        jPanel1.setBorder(BorderFactory.createEtchedBorder());

        jLabel9.setText("X  =  ");

        jLabel10.setText("Y  =");

        // A single space rather than empty text gives each result label the height of a line of
        // text before any answer exists.
        yans.setText(" ");
        yans.setHorizontalTextPosition(SwingConstants.LEADING);

        xans.setText(" ");
        xans.setHorizontalTextPosition(SwingConstants.LEADING);

        jLabel8.setText("Solution :");

        cmdClose.setText("Close");
        cmdClose.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {

                cmdCloseActionPerformed(evt);
            }
        });
        cmdClose.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {

                cmdCloseKeyPressed(evt);
            }
        });

        // Result panel: the Solution label, then the X and Y labels in one column, then xans and
        // yans, which may stretch; Close sits on a separate row, pushed right by a fixed 611-pixel
        // gap.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // A component added with (PREFERRED_SIZE, n, PREFERRED_SIZE) is fixed at n pixels; for
        // example, Close is always 83 pixels wide.
        jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel1Layout.createSequentialGroup().addContainerGap().addComponent(jLabel8).addGap(29, 29, 29).addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel10).addComponent(jLabel9)).addPreferredGap(
                LayoutStyle.ComponentPlacement.RELATED).addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(xans, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(yans, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addContainerGap(585, Short.MAX_VALUE)).addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup().addGap(611, 611, 611).addComponent(cmdClose, GroupLayout.PREFERRED_SIZE, 83, GroupLayout.PREFERRED_SIZE).addContainerGap()));
        // Vertically the X row, a 16-pixel gap, the Y row, a 7-pixel gap and Close follow each
        // other, with the Y row aligned on text baseline.
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel1Layout.createSequentialGroup().addContainerGap().addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel1Layout.createSequentialGroup().addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel9).addComponent(xans)).addGap(16, 16, 16).addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel10).addComponent(yans)).addGap(7, 7, 7).addComponent(cmdClose)).addComponent(jLabel8)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        cmdSolve.setText("Solve");
        cmdSolve.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {

                cmdSolveActionPerformed(evt);
            }
        });
        cmdSolve.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {

                cmdSolveKeyPressed(evt);
            }
        });

        jLabel16.setText("Enter an Estimate Here : ");

        x.setHorizontalAlignment(SwingConstants.TRAILING);
        x.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {

                xKeyPressed(evt);
            }
        });

        jLabel20.setText("Y =");

        y.setHorizontalAlignment(SwingConstants.TRAILING);
        y.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {

                yKeyPressed(evt);
            }
        });

        jLabel21.setText("X =");

        cmdClear.setText("Clear");
        cmdClear.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {

                cmdClearActionPerformed(evt);
            }
        });
        cmdClear.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {

                cmdClearKeyPressed(evt);
            }
        });

        jLabel3.setText("Use graph to estimate   :");

        jButtonGraph.setText("Graph...");
        jButtonGraph.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {

                jButtonGraphActionPerformed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Top row holds the graph prompt and button; the bottom row puts the prompt and the X and
        // Y fields at a fixed 80 pixels each, then a preferred 165-pixel gap that can grow and
        // absorbs extra width, then Solve and Clear at 83 pixels each.
        jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel2Layout.createSequentialGroup().addContainerGap().addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel2Layout.createSequentialGroup().addComponent(jLabel16).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jLabel21).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(x, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE).addGap(18, 18, 18).addComponent(jLabel20).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(y, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 165, Short.MAX_VALUE).addComponent(cmdSolve, GroupLayout.PREFERRED_SIZE, 83, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(cmdClear, GroupLayout.PREFERRED_SIZE, 83, GroupLayout.PREFERRED_SIZE)).addGroup(jPanel2Layout.createSequentialGroup().addComponent(jLabel3).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jButtonGraph, GroupLayout.PREFERRED_SIZE, 82, GroupLayout.PREFERRED_SIZE))).addContainerGap()));
        // Solve and Clear are aligned to the trailing edge of the vertical group, so they line up
        // with the estimate row rather than the graph row.
        jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel2Layout.createSequentialGroup().addContainerGap(12, Short.MAX_VALUE).addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup().addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel3).addComponent(jButtonGraph)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel16).addComponent(x, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel21).addComponent(y, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel20))).addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(cmdClear).addComponent(cmdSolve))).addContainerGap()));

        a.setHorizontalAlignment(SwingConstants.TRAILING);
        a.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {

                aKeyPressed(evt);
            }
        });

        jLabel18.setText("Y");

        c.setHorizontalAlignment(SwingConstants.TRAILING);
        c.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {

                cKeyPressed(evt);
            }
        });

        jLabel19.setText("=  0");

        jLabel14.setText("+");

        jLabel4.setText(" Y  +");

        b.setHorizontalAlignment(SwingConstants.TRAILING);
        b.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {

                bActionPerformed(evt);
            }
        });
        b.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {

                bKeyPressed(evt);
            }
        });

        d.setHorizontalAlignment(SwingConstants.TRAILING);
        d.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {

                dActionPerformed(evt);
            }
        });
        d.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {

                dKeyPressed(evt);
            }
        });

        p.setHorizontalAlignment(SwingConstants.TRAILING);
        p.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {

                pKeyPressed(evt);
            }
        });

        jLabel15.setText("X  +");

        jLabel17.setText("=  0");

        jLabel13.setText("Y +");

        jLabel5.setText("XY +");

        jLabel2.setText("X");

        f.setHorizontalAlignment(SwingConstants.TRAILING);
        f.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {

                fKeyPressed(evt);
            }
        });

        // This 8-point "2" placed after the Y label renders the exponent of the Y squared term;
        // jLabel1 does the same after the X label.
        jLabel12.setFont(new Font("Tahoma", Font.PLAIN, 8));
        jLabel12.setText("2");

        jLabel11.setText("Enter Equations Here : ");

        r.setHorizontalAlignment(SwingConstants.TRAILING);
        r.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {

                rKeyPressed(evt);
            }
        });

        q.setHorizontalAlignment(SwingConstants.TRAILING);
        q.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {

                qKeyPressed(evt);
            }
        });

        jLabel6.setText("+");

        jLabel7.setText("X    +");

        jLabel1.setFont(new Font("Tahoma", Font.PLAIN, 8));
        jLabel1.setText("2");

        e.setHorizontalAlignment(SwingConstants.TRAILING);
        e.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {

                eKeyPressed(evt);
            }
        });

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // First row, left to right: a, X, exponent, +, b, Y, exponent, +, c, XY +, d, X +, e, Y +,
        // f, = 0; the second row shares the first columns, so p sits under a, q under b and r
        // under c, followed by its own = 0.
        jPanel4Layout.setHorizontalGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel4Layout.createSequentialGroup().addContainerGap().addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel4Layout.createSequentialGroup().addGap(10, 10, 10).addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel4Layout.createSequentialGroup().addComponent(p, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jLabel7)).addGroup(jPanel4Layout.createSequentialGroup().addComponent(a, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jLabel2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jLabel1).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jLabel6))).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(b, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE).addComponent(q, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)).addGap(11, 11, 11).addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel4Layout.createSequentialGroup().addComponent(jLabel18, GroupLayout.DEFAULT_SIZE, 13, Short.MAX_VALUE).addGap(2, 2, 2).addComponent(jLabel12, GroupLayout.PREFERRED_SIZE, 4, GroupLayout.PREFERRED_SIZE).addGap(2, 2, 2).addComponent(jLabel14).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)).addGroup(jPanel4Layout.createSequentialGroup().addComponent(jLabel4).addGap(10, 10, 10))).addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(c, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE).addComponent(r, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel4Layout.createSequentialGroup().addComponent(jLabel5).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(d, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jLabel15, GroupLayout.DEFAULT_SIZE, 25, Short.MAX_VALUE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(e, GroupLayout.PREFERRED_SIZE, 69, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jLabel13, GroupLayout.DEFAULT_SIZE, 22, Short.MAX_VALUE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(f, GroupLayout.PREFERRED_SIZE, 69, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jLabel19, GroupLayout.DEFAULT_SIZE, 25, Short.MAX_VALUE)).addComponent(jLabel17)).addContainerGap()).addGroup(jPanel4Layout.createSequentialGroup().addComponent(jLabel11).addGap(593, 593, 593)))));
        // Linked components all take the largest preferred width among them: c asks for 80 while
        // d, e and f ask for 70, 69 and 69, so all four are drawn 80 pixels wide.
        jPanel4Layout.linkSize(SwingConstants.HORIZONTAL, new Component[]{c, d, e, f});
        // The first row is split into three baseline groups offset 3, 4 and 6 pixels from the top,
        // and jLabel12 ends 25 pixels above the bottom of its group so the exponent sits higher
        // than the Y beside it.
        jPanel4Layout.setVerticalGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel4Layout.createSequentialGroup().addContainerGap().addComponent(jLabel11).addGap(15, 15, 15).addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel4Layout.createSequentialGroup().addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addGroup(jPanel4Layout.createSequentialGroup().addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel4Layout.createSequentialGroup().addGap(4, 4, 4).addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel18).addComponent(jLabel14).addComponent(c, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel5).addComponent(d, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel15).addComponent(e, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addGroup(jPanel4Layout.createSequentialGroup().addGap(3, 3, 3).addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel1).addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(a, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel2).addComponent(jLabel6).addComponent(b, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)).addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup().addComponent(jLabel12).addGap(25, 25, 25))).addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(p, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel7).addComponent(jLabel4).addComponent(q, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel17).addComponent(r, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addGroup(jPanel4Layout.createSequentialGroup().addGap(6, 6, 6).addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel13).addComponent(f, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel19)))).addContainerGap()));

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // jPanel2 is stretched to the width of jPanel4, whose preferred width is 708 pixels, while
        // jSeparator1 keeps its preferred size.
        jPanel3Layout.setHorizontalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel3Layout.createSequentialGroup().addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false).addComponent(jPanel2, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(jSeparator1, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jPanel4, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 708, Short.MAX_VALUE)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        jPanel3Layout.setVerticalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel3Layout.createSequentialGroup().addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));

        jPanel2.getAccessibleContext().setAccessibleParent(f);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(jSeparator2, GroupLayout.DEFAULT_SIZE, 708, Short.MAX_VALUE))).addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addContainerGap()));
        // jPanel3 is fixed at 187 pixels tall and jSeparator2 at 2, so the result panel starts
        // just below an input area of fixed height.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, 187, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap()));

        getAccessibleContext().setAccessibleParent(this);

        // Sizes the frame from the preferred sizes above; the constructor's centering relies on
        // this size.
        pack();
    }

    private void bActionPerformed(ActionEvent evt) {

    }

    private void cmdSolveActionPerformed(ActionEvent evt) {

        solve();
    }

    private void cmdCloseActionPerformed(ActionEvent evt) {

        this.dispose();
    }

    private void dActionPerformed(ActionEvent evt) {

    }

    private void cmdClearActionPerformed(ActionEvent evt) {

        clearAll();
    }

    /**
     * Enter in each field moves focus one step along the chain a, b, c, d, e, f, p, q, r, x, y;
     * other keys are ignored, and no text is checked until a solve or graph.
     */
    private void aKeyPressed(KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
            b.requestFocus();
    }

    private void bKeyPressed(KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
            c.requestFocus();
    }

    private void cKeyPressed(KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
            d.requestFocus();
    }

    private void dKeyPressed(KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
            e.requestFocus();
    }

    private void eKeyPressed(KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
            f.requestFocus();
    }

    private void fKeyPressed(KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
            p.requestFocus();
    }

    private void pKeyPressed(KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
            q.requestFocus();
    }

    private void qKeyPressed(KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
            r.requestFocus();
    }

    private void rKeyPressed(KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
            x.requestFocus();
    }

    /**
     * End of the chain: Enter solves with the current text, then returns focus to a so a new
     * system can be typed; because the error dialog is modal, focus moves only after it is closed,
     * and it moves even when solve reported bad input.
     */
    private void yKeyPressed(KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            solve();
            a.requestFocus();
        }
    }

    /**
     * Enter in the X estimate moves on to the Y estimate, whose Enter then solves.
     */
    private void xKeyPressed(KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
            y.requestFocus();
    }

    /**
     * Enter on the focused Solve button solves without moving focus, so pressing Enter again
     * re-solves the same input.
     */
    private void cmdSolveKeyPressed(KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
            solve();
    }

    /**
     * Enter on Clear also sends focus back to a, which the mouse click path through
     * cmdClearActionPerformed does not do.
     */
    private void cmdClearKeyPressed(KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            clearAll();
            a.requestFocus();
        }
    }

    /**
     * The key code is not checked here, so any key pressed while Close has focus disposes the
     * frame.
     */
    private void cmdCloseKeyPressed(KeyEvent evt) {

        this.dispose();
    }

    /**
     * Builds the equation pair from the coefficient fields only and opens a graph of it, which the
     * window labels as a way to pick an estimate.
     */
    private void jButtonGraphActionPerformed(ActionEvent evt) {

        Equations eq = null;

        try
        {

            // The X and Y estimates are not read, so a graph can be opened before any estimate is
            // typed; evaluation stops at the first field that fails to parse.
            eq =
                    new Equations(Double.parseDouble(a.getText()), Double.parseDouble(b.getText()), Double.parseDouble(c.getText()), Double.parseDouble(d.getText()), Double.parseDouble(e.getText()), Double.parseDouble(f
                            .getText()), 0.0, 0.0, 0.0, Double.parseDouble(p.getText()), Double.parseDouble(q.getText()), Double.parseDouble(r.getText()));

        } catch (NumberFormatException ex)
        {
            // Any unparsable coefficient shows the dialog, blanks both results and returns before
            // a Plotter is created, so eq is never used while null.
            JOptionPane.showMessageDialog(this, "Incorrect Value(s)!", "Error Input", JOptionPane.INFORMATION_MESSAGE);
            xans.setText("");
            yans.setText("");
            return;

        }

        // The Plotter always receives the same fixed arguments here, so only the equations change
        // from one graph to the next; draw is called right after construction.
        Plotter plot2D = new Plotter(10, -100.0, 100.0, true, eq);
        plot2D.draw();
    }

    /**
     * Empties all nine coefficient fields, both estimates and both result labels; answer and sol
     * are left as they are, and focus is not moved here.
     */
    public void clearAll() {

        a.setText("");
        b.setText("");
        c.setText("");
        d.setText("");
        e.setText("");
        f.setText("");
        p.setText("");
        q.setText("");
        r.setText("");
        xans.setText("");
        yans.setText("");
        x.setText("");
        y.setText("");
    }

    public static void main(String args[]) {

        // Creates and shows the frame on the event dispatch thread, where Swing components are
        // meant to be built.
        EventQueue.invokeLater(new Runnable() {

            public void run() {

                new XY2().setVisible(true);
            }
        });
    }

    /**
     * Parses all eleven fields in one expression and passes them to LinearNonlinear in the order
     * a, b, c, d, e, f, p, q, r, x, y, then shows the returned text split across xans and yans.
     */
    private void solve() {

        try
        {
            // If any field fails to parse, LinearNonlinear is not called at all, so it never sees
            // partial input.
            answer = sol.LinearNonlinear(Double.parseDouble(a.getText()), Double.parseDouble(b.getText()), Double.parseDouble(c.getText()), Double.parseDouble(d.getText()), Double.parseDouble(e.getText()), Double.parseDouble(f
                    .getText()), Double.parseDouble(p.getText()), Double.parseDouble(q.getText()), Double.parseDouble(r.getText()), Double.parseDouble(x.getText()), Double.parseDouble(y.getText()));

        } catch (NumberFormatException ex)
        {
            // Both result labels are blanked so an earlier answer is not left beside rejected
            // input; answer keeps its previous text.
            JOptionPane.showMessageDialog(this, "Incorrect Value(s)!", "Error Input", JOptionPane.INFORMATION_MESSAGE);
            xans.setText("");
            yans.setText("");
            return;
        }

        // the answer has the form "x:y"
        if (!answer.equals(":") && answer != null)
        {
            // For an answer of "1.5:-2.0", split gives "1.5" and "-2.0", so xans shows 1.5 and
            // yans shows -2.0; a bare ":" skips this block and leaves both labels unchanged.
            xans.setText(answer.split(":")[0]);
            yans.setText(answer.split(":")[1]);
        }
    }
}
