/*
 * Draws two sets of points as small dots on Swing axes, with the scale fitted to the first set
 * only, and marks every so-many points of the first set with a red dot and its coordinates. The
 * constructor stores all four arrays and passes the first set to setData, which fixes the x and y
 * ranges that paintComponent later turns into pixel scales. paintComponent puts each axis at zero
 * when zero falls inside the range and at a panel margin otherwise, then maps every value with one
 * shared scale-and-offset rule.
 */
package com.example;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JPanel;

class PlotPanel extends JPanel
{
    double[] x1;
    double[] y1;
    double[] x2;
    double[] y2;

    double xMin, xMax;
    double yMin, yMax;
    /**
     * Margin in pixels kept free on every side; the data range is stretched over the width and
     * height minus twice this.
     */
    final int PAD = 40;

    Point2D.Double origin;

    int noOfPoints;
    /**
     * Picks the colours: when true the second set is drawn blue and the first green, when false
     * the reverse.
     */
    boolean graph1blue;

    public PlotPanel(double[]x1, double[]y1, double[]x2, double[]y2, int noOfPoints, boolean graph1IsBlue)
    {
        this.noOfPoints = noOfPoints;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.graph1blue = graph1IsBlue;
        setData(x1, y1);
        repaint();
    }

    @Override protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D)g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);

        int w = getWidth();
        int h = getHeight();

        // Pixels per data unit. Example: width 600 and x from -10 to 30 give (600 - 80) / 40 = 13.
        double xScale = (w - 2*PAD) / (xMax - xMin);
        double yScale = (h - 2*PAD) / (yMax - yMin);

        // origin is where the axes cross; offset is chosen so a value v lands at offset.x + xScale
        // * v across and at h - (offset.y + yScale * v) down, since screen y grows downward.
        origin = new Point2D.Double();
        Point2D.Double offset = new Point2D.Double();
        if(xMax < 0) {
            // All x negative: the y axis sits at the right margin, and xMax maps onto it.
            origin.x = w - PAD;
            offset.x = origin.x - xScale * xMax;
        } else if(xMin < 0) {
            // The range spans zero, so the y axis sits at the pixel of x = 0; with the example
            // above, 40 + 13 * 10 = 170.
            origin.x = PAD - xScale * xMin;
            offset.x = origin.x;
        } else {
            // No x below zero: the axis sits at the left margin, with xMin mapped onto it.
            origin.x = PAD;
            offset.x = PAD - xScale * xMin;
        }

        // The same three cases for y, mirrored so yMax lands on the top margin when all values are
        // negative and yMin on the bottom margin when none are.
        if(yMax < 0) {
            origin.y = PAD;
            offset.y = h - origin.y - yScale * yMax;
        } else if(yMin < 0) {
            origin.y = h - PAD + yScale * yMin;
            offset.y = h - origin.y;
        } else {
            origin.y = h - PAD;
            offset.y = PAD - yScale * yMin;
        }

        g2.draw(new Line2D.Double(PAD, origin.y, w - PAD, origin.y));
        g2.draw(new Line2D.Double(origin.x, PAD, origin.x, h - PAD));
       
        if(!graph1blue)          
        {
            g2.setPaint(Color.blue);
        }
        else
            g2.setPaint(Color.green);
        for(int j=0; j<x2.length;j++)
        {
            double x22 = offset.x + xScale * x2[j];
            double y22 = h - (offset.y + yScale * y2[j]);

            if(graph1blue)     
            {
                g2.setPaint(Color.blue);
            }
            else
                g2.setPaint(Color.green);
            g2.fill(new Ellipse2D.Double(x22-2, y22-2, 4, 4));
        }
        for(int i=0; i<x1.length;i++)
        {
            double x11 = offset.x + xScale * x1[i];
            double y11 = h - (offset.y + yScale * y1[i]);
  
            if(!graph1blue)       
            {
                g2.setPaint(Color.blue);
            }
            else
                g2.setPaint(Color.green);
            g2.fill(new Ellipse2D.Double(x11-2, y11-2, 4, 4));
        }
        
        for(int i=0; i<x1.length;i++)
        {
            double x11 = offset.x + xScale * x1[i];
            double y11 = h - (offset.y + yScale * y1[i]);

            // A requested count of zero or less draws no labels.
            if(noOfPoints>0)
            {
                // 500 / noOfPoints is integer division, so the step is whole before rounding. Even
                // steps are made odd, and a result of 0 (more than 500 labels) also becomes 1,
                // which keeps i % t from dividing by zero. Example: 5 gives 100, then 101,
                // labelling indices 0, 101, 202 and so on.
                int t = Math.round(500/noOfPoints);
                if(t % 2 == 0)
                {
                    t++;
                }
                if(i % t== 0)
                {
                    g2.setPaint(Color.red);
                    g2.fill(new Ellipse2D.Double(x11-3, y11-3, 6,6));

                    g2.setPaint(Color.black);   
                    // The coordinates print as stored; the text sits 3 pixels right of and above
                    // the dot, at a position rounded to two decimals.
                    g2.drawString("("+x1[i]+","+y1[i]+")", (float) roundTwoDecimals(x11+3), (float) roundTwoDecimals(y11-3));
                }
            }            
        }   
    } 

    public final void setData(double[]x1, double[]y1)
    {
        // Mismatched lengths leave the previous ranges in place.
        if (x1.length != y1.length) 
        {
            return;
        }
        double[] xVals = getExtremeValues(x1);
        xMin = xVals[0];
        xMax = xVals[1];
        double[] yVals = getExtremeValues(y1);
        yMin = yVals[0];
        yMax = yVals[1];
        repaint();
    }

    /**
     * Returns {min, max}; an empty array gives {Double.MAX_VALUE, -Double.MAX_VALUE}.
     */
    private double[] getExtremeValues(double[] d) 
    {
        double min = Double.MAX_VALUE;
        double max = -min;
        for (int i=0; i<d.length; i++) 
        {
            if (d[i] < min) min = d[i];
            if (d[i] > max) max = d[i];
        }
        return new double[]{min, max};
    }
    
    public double roundTwoDecimals(double d) 
    {
    	// Locale.ROOT keeps the decimal separator a period, so Double.valueOf can parse the
    	// formatted text whatever the default locale. Example: 3.14159 formats as 3.14.
    	DecimalFormat twoDForm = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
    	return Double.valueOf(twoDForm.format(d));
    }
}
