/*
 * Shows a window that plots two curves, each a x² + b y² + c xy + d x + e y + f = 0, from the two
 * coefficient groups of an Equations object, with a control bar for the x range and the label
 * count. draw samples both groups through generatePoints, turns the point lists into arrays in
 * getContent and shows them in a PlotPanel above the bar built by getUIPanel. The curve sampled
 * first covers the chosen x range, and the second reuses the x extent that the first call leaves
 * in lowestX and highestX, so those two calls must stay in that order. The buttons and the Enter
 * key go through plot, which checks the fields and opens a fresh Plotter in place of this one.
 */
package com.example;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Opens a window plotting the two curves of an Equations object. Every redraw builds a new Plotter
 * and disposes this frame once the new one is shown.
 */
public class Plotter 
{
    PlotPanel plotPanel;

    JFrame f;
    /**
     * True means the a to f curve is sampled first and becomes the panel's scaled, labelled set;
     * draw flips it after use, so a later Change View swaps the curves.
     */
    boolean viewFirstGraph;
    private Equations eq;
    double minLimit, maxLimit;
    /**
     * Requested label count; the panel receives half of it.
     */
    int no;
    JTextField xminText;
    JTextField xmaxText;
    JLabel labelX;
    JLabel labelLim;

    Plotter(int no, double minLimit, double maxLimit, boolean viewFirstGraph, Equations eq)
    {
        this.no = no;
        this.minLimit = minLimit;
        this.maxLimit = maxLimit;
        this.viewFirstGraph = viewFirstGraph;
        this.eq = eq;
    }

    public final void draw()
    {
        f = new JFrame("Graph");
        f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        f.setAlwaysOnTop(true);

        JPanel p;

        ArrayList<Point> list1 = new ArrayList();
        ArrayList<Point> list2 = new ArrayList();

        // The call passing true must run first, because the call passing false reads the lowestX
        // and highestX it leaves.
        if(viewFirstGraph)
        {
            list1 = generatePoints(eq.a,eq.b,eq.c,eq.d,eq.e,eq.f,minLimit,maxLimit,true);
            list2 = generatePoints(eq.p,eq.q,eq.r,eq.s,eq.t,eq.u,minLimit,maxLimit,false);
        }
        else
        {
            list2 = generatePoints(eq.p,eq.q,eq.r,eq.s,eq.t,eq.u,minLimit,maxLimit,true);
            list1 = generatePoints(eq.a,eq.b,eq.c,eq.d,eq.e,eq.f,minLimit,maxLimit,false);
        }
        // The flag is flipped before getContent reads it for the panel's colour choice, which
        // keeps the a to f curve blue and the p to u curve green in both arrangements. Halving no
        // turns 10 requested labels into 5, a step of 101, so a list of 1002 points gets labels at
        // indices 0 to 909, ten in all.
        if(viewFirstGraph)
        {
            viewFirstGraph = false;
            p =getContent(list1,list2,no/2);
        }
        else
        {
            viewFirstGraph =true;
            p = getContent(list2,list1,no/2);
        }
        


        // getContent has already shown its error dialog; the frame stays unshown, so plot keeps
        // the current window.
        if (p == null) {return;} //no content to show

        f.add(p);
        f.add(getUIPanel(), BorderLayout.PAGE_END);
        f.add(new JLabel("Specify the MAXIMUM range of x and the number of point-labels that should be shown on the graph."), BorderLayout.PAGE_START);

        f.setSize(630, 650);
        f.setLocationRelativeTo(null);
        f.setVisible(true);
    }

    /**
     * Needs both lists non-empty. It copies each point into parallel x and y arrays rounded to two
     * decimals, which is also the form the labels print.
     */
    private JPanel getContent(ArrayList<Point> list1, ArrayList<Point> list2, int no)
    {
        if (!list1.isEmpty() && !list2.isEmpty())
        {
            int i=0;
            double[] x1 = new double[list1.size()];
            double[] y1 = new double[list1.size()];

            double[] x2 = new double[list2.size()];
            double[] y2 = new double[list2.size()];

            for(Point p: list1)         
            {
                x1[i] = roundTwoDecimals(p.x);
                y1[i] = roundTwoDecimals(p.y);
                i++;
            }
            i=0;
            for(Point p: list2)         
            {
                x2[i] = roundTwoDecimals(p.x);
                y2[i] = roundTwoDecimals(p.y);
                i++;
            }
            plotPanel = new PlotPanel(x1,y1,x2,y2,no, viewFirstGraph);
        }
        else
        {
            JOptionPane.showMessageDialog(plotPanel, "Wrong Values. Check Equations Again.", "Error Equations", JOptionPane.ERROR_MESSAGE);
            return null;
        }
        return plotPanel;
    }

    private JPanel getUIPanel()
    {
        JLabel Points = new JLabel("    No. of Labels(Approx): ", JLabel.RIGHT);
        JLabel space = new JLabel("   ");
        JTextField[] input = new JTextField[3];
        // input holds the label count at index 0 and the range bounds at 1 and 2, the order in
        // which plot reads them.
        labelLim = new JLabel("Range : ",JLabel.LEFT);
        xminText = new JTextField(Double.toString(minLimit));
        labelX = new JLabel("< x <");
        xmaxText = new JTextField(Double.toString(maxLimit));
        input[1] = xminText;
        input[2] = xmaxText;
        
        input[0]= new JTextField(Integer.toString(no));
        input[0].setColumns(3);
        input[0].setHorizontalAlignment(JTextField.RIGHT);
        input[1].setHorizontalAlignment(JTextField.RIGHT);
        input[2].setHorizontalAlignment(JTextField.RIGHT);
        
        JButton button = new JButton("Redraw");
        JButton changeview = new JButton("Change View");
        xmaxText.setColumns(5);
        xminText.setColumns(5);
        
        input[0].addKeyListener(new KeyListener()
        {
            @Override
            public void keyTyped(KeyEvent e)
            {
            }

            @Override
            public void keyPressed(KeyEvent ex)
            {
                // Enter resets the flag and redraws, as Redraw does. Other keys leave the value
                // draw() flipped, so Change View still swaps the arrangement.
                if (ex.getKeyCode()==KeyEvent.VK_ENTER)
                {
                    viewFirstGraph = true;
                    plot(ex,input);
                }
            }

            @Override
            public void keyReleased(KeyEvent e)
            {
            }
        });
        // Change View leaves viewFirstGraph as draw flipped it, so the new window swaps which
        // curve comes first; Redraw sets it back to true before plotting.
        changeview.addActionListener(new ActionListener()
                {
                    @Override
                    public void actionPerformed(ActionEvent e) 
                    {
                        plot(e,input);
                    }

                });
        button.addActionListener(new ActionListener()
                {
                    @Override
                    public void actionPerformed(ActionEvent ex) 
                    {
                        viewFirstGraph =true;
                        plot(ex, input);
                    } 
                });
        
        JPanel panel = new JPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        panel.setBorder(BorderFactory.createEtchedBorder());
        
        gbc.weightx = 3;
        panel.add(labelLim);
        panel.add(xminText);
        panel.add(labelX);
        panel.add(xmaxText);
        
        panel.add(Points, gbc);
        panel.add(input[0], gbc);
        panel.add(space, gbc);
        panel.add(button, gbc);
        panel.add(changeview, gbc);
        return panel;
    }
    /**
     * Empty fields get the defaults 10, -500 and 500 before parsing. A new window is opened only if
     * no check failed, and this one is disposed only if the new one is shown.
     */
    public void plot(AWTEvent ex, JTextField[] input)
    {
        // error collects every failed check, so all dialogs appear before the decision whether to
        // redraw.
        boolean error = false;
        if("".equals(input[0].getText()))
        {
            input[0].setText("10");
        }
        if("".equals(input[1].getText()))
        {
            input[1].setText("-500");
        }
        if("".equals(input[2].getText()))
        {
            input[2].setText("500");
        }
        try
        {
            no = Integer.parseInt(input[0].getText());
        } catch (NumberFormatException e) 
        {
            JOptionPane.showMessageDialog(null, "No of Labels should be an Integer." , "Invalid Input", JOptionPane.ERROR_MESSAGE);
            // On a bad count the field shows again the last accepted value, still held in no.
            input[0].setText(Integer.toString(no));
            error = true;
        }
        try
        {
            // If only the second parse fails, minLimit already holds the new value; both fields
            // are reset to -500 and 500.
            minLimit = Double.parseDouble(input[1].getText());
            maxLimit = Double.parseDouble(input[2].getText());
        } catch (NumberFormatException e) 
        {
            JOptionPane.showMessageDialog(null, "Range of X should be given as Integers." , "Invalid Range", JOptionPane.ERROR_MESSAGE);
            input[1].setText(Integer.toString(-500));
            input[2].setText(Integer.toString(500));
            error = true;
        }
        // Skipped after a parse error, since the limits may not both hold the typed values then.
        if(!error && minLimit >= maxLimit)
        {
            JOptionPane.showMessageDialog(null, "Maximum Value must be greater than the Minimum Value." , "Invalid Range", JOptionPane.ERROR_MESSAGE);
            input[1].setText(Integer.toString(-500));
            input[2].setText(Integer.toString(500));
            error = true;
        }
        // Also runs after a failed parse, then testing the kept value. A negative count is
        // replaced in the field by its absolute value, so -4 becomes 4.
        if(no<0)
        {
            JOptionPane.showMessageDialog(null, "No of Labels should be Zero or an Positive Integer." , "Invalid Input", JOptionPane.ERROR_MESSAGE);
            input[0].setText(Integer.toString(no*-1));
            error = true;
        }
        if(!error)
        {
            // The new Plotter takes this one's current flag, which the listener may have just set.
            Plotter newone = new Plotter(no,minLimit,maxLimit,viewFirstGraph,eq);
            newone.draw();
            // draw leaves the new frame hidden when getContent returned null, so in that case the
            // old window is kept.
            if(newone.f.isVisible())
                f.dispose();
        }
    }
    public static void main(String[] args)
    {   
        // Sample coefficients; the window opens with x from -500 to 500 and 10 labels requested.
        Equations eq = new Equations(1,1,0,2000,2000,-1,1,1,0,0,0,-200);
        Plotter plot2D = new Plotter(10,-500,500, true,eq);
        plot2D.draw();
    }

    /**
     * Shared between generatePoints calls: after each call they hold the smallest and largest x of
     * the returned points, or stay 10000 and -10000 if it returned none.
     */
    double lowestX=10000;
    double highestX=-10000;
    
    // A first pass over [minX, maxX] finds the x-range where the curve exists,
    // a second pass then samples that range more densely.
    public ArrayList generatePoints(double a, double b, double c, double d, double e, double f,double minX ,double maxX ,boolean firstGraph)
    {
        // A second-curve call ignores the passed range and uses the extent of the curve sampled
        // before it.
        if(!firstGraph)
        {
            minX = lowestX;
            maxX = highestX;
        }
        
        // The step is one 500th of the range, and each pass evaluates up to 1001 x values.
        int points = 500;

        ArrayList<Point> pointSet = new ArrayList();
        ArrayList<Point> tempPoints = new ArrayList();
        
        double scaleX = (maxX-minX)/points;
        
        // Sampling starts one step below minX. x and currentX move together: x feeds the formula
        // and currentX goes into each Point. For -500 to 500 the step is 2, and the first pass
        // evaluates -502, -500, and so on up to 1498.
        double currentX = minX-scaleX;
        double currentY1=0,currentY2=0;
        double x = minX-scaleX;
        

        // For b not 0, b y² + (c x + e) y + (a x² + d x + f) = 0 is solved for y with the
        // quadratic formula, and delta is its discriminant.
        if(b!=0)
        {
            for( int i=0; i<= points*2; i++)
            {
                double delta = ((c*x+e)*(c*x+e)-4*b*(a*x*x+d*x+f));
                // A delta of 0 gives the single root -(c x + e) / (2 b), added once; a negative
                // delta adds nothing for that x.
                if(delta == 0)
                {
                    currentY1 = (-(c*x+e) + Math.sqrt((c*x+e)*(c*x+e)-4*b*(a*x*x+d*x+f)))/(2*b);
                    tempPoints.add( new Point(currentX,currentY1));
                }
                else if(delta > 0)
                {
                    currentY1 = (-(c*x+e) + Math.sqrt((c*x+e)*(c*x+e)-4*b*(a*x*x+d*x+f)))/(2*b);                    
                    tempPoints.add( new Point(currentX,currentY1));
                    currentY2 = (-(c*x+e) - Math.sqrt((c*x+e)*(c*x+e)-4*b*(a*x*x+d*x+f)))/(2*b);
                    tempPoints.add( new Point(currentX,currentY2));
                }
                currentX += scaleX;
                x = currentX;
            }
            // The first pass only locates the x extent where real roots exist.
            lowestX = 10000;
            highestX = -10000;
            for (Point p : tempPoints) {
                if(p.x < lowestX)
                lowestX = p.x;
                if(p.x > highestX)
                highestX = p.x;
            }
            // The start uses the first-pass step, because scaleX is recomputed only afterwards;
            // the new step spreads 500 steps over the extent found.
            currentX = lowestX-scaleX;
            x = lowestX-scaleX;
            scaleX = (highestX-lowestX)/points;
            for( int i=0; i<= points*2; i++)
            {
                double delta = ((c*x+e)*(c*x+e)-4*b*(a*x*x+d*x+f));
                if(delta == 0)
                {
                    currentY1 = (-(c*x+e) + Math.sqrt((c*x+e)*(c*x+e)-4*b*(a*x*x+d*x+f)))/(2*b);
                    pointSet.add( new Point(currentX,currentY1));                    
                }
                else if(delta > 0)
                {
                    currentY1 = (-(c*x+e) + Math.sqrt((c*x+e)*(c*x+e)-4*b*(a*x*x+d*x+f)))/(2*b);                    
                    pointSet.add( new Point(currentX,currentY1));                    
                    currentY2 = (-(c*x+e) - Math.sqrt((c*x+e)*(c*x+e)-4*b*(a*x*x+d*x+f)))/(2*b);                    
                    pointSet.add( new Point(currentX,currentY2));                    
                }
                currentX += scaleX;
                x = currentX;
                // Stops once past maxX, the passed limit, even if loop iterations remain.
                if(x>maxX)
                    break; 
                
            }
        }
        else
        {
            // With b = 0 the equation is linear in y, giving y = -(a x² + d x + f)/(c x + e). No
            // point is taken where c x + e is 0.
            for( int i=0; i<= points*2; i++)
            {
                currentY1 = -(a*x*x+d*x+f)/(c*x+e);
                if(c*x+e != 0)
                    tempPoints.add( new Point(currentX,currentY1));
                currentX += scaleX;
                x = currentX;
            }
            lowestX = 10000;
            highestX = -10000;
            for (Point p : tempPoints) {
                if(p.x < lowestX)
                lowestX = p.x;
                if(p.x > highestX)
                highestX = p.x;
            }
            currentX = lowestX-scaleX;
            x = lowestX-scaleX;
            scaleX = (highestX-lowestX)/points;
            for( int i=0; i<= points*2; i++)
            {
                currentY1 = -(a*x*x+d*x+f)/(c*x+e);
                if(c*x+e != 0)
                    pointSet.add( new Point(currentX,currentY1));       
                currentX += scaleX;
                x = currentX;
                if(x>maxX)
                    break;                     
            }
        }
        // Recorded for the next call, which reads it when firstGraph is false.
        lowestX = 10000;
        highestX = -10000;
        for (Point p : pointSet) 
        {
            if(p.x < lowestX)
            lowestX = p.x;
            if(p.x > highestX)
            highestX = p.x;
        }
        return pointSet;
    }
    
    double roundTwoDecimals(double d) 
    {
    	DecimalFormat twoDForm = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
    	// Same as PlotPanel.roundTwoDecimals: Locale.ROOT keeps a period as the separator so
    	// Double.valueOf can parse the text.
    	return Double.valueOf(twoDForm.format(d));
    }
}
