/*
 * Solves small equation systems for a Swing front end and returns the answer as numbers joined by
 * colons, or a bare ":" after showing a dialog when no answer is found. The linear systems use
 * Cramer's rule with each equation written as a x + b y (+ c z) + constant = 0. The two methods
 * that take conic coefficients run Newton's iteration from a starting guess of x and y.
 */
package com.example;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class SolverAlgo 
{
    JFrame window;
    
    /**
     * Used only on LinearNonlinear's give-up path, which clears them and puts the focus back in
     * the x field; the one-argument constructor leaves them null.
     */
    JTextField jTextX;
    JTextField jTextY;
    
    public SolverAlgo(JFrame window) 
    {
        this.window=window;
    }
    
    public SolverAlgo(JFrame window,JTextField jTextX,JTextField jTextY) 
    {
        this.window=window;
        this.jTextX=jTextX;
        this.jTextY=jTextY;
    }
    
    public String twoLinear(double a1,double b1,double c1,double a2,double b2,double c2) 
    {
        double x,y;
        // Equal coefficient ratios mean the determinant a1*b2 - a2*b1 below is 0. The determinant
        // is tested too, as a ratio is NaN when both x or both y coefficients are 0.
        if(a1/a2 == b1/b2 || a1*b2-a2*b1 == 0)
        {
            JOptionPane.showMessageDialog(window, "Can't Solve!", "Error", JOptionPane.INFORMATION_MESSAGE);
            return ":";
        }
        else
        {
            // Cramer's rule for a x + b y + c = 0. Example: x + y - 3 = 0 and x - y - 1 = 0 give
            // det -2, x = 2 and y = 1, returned as 2.0:1.0.
            x = (1/(a1*b2-a2*b1)) * (-b2*c1+b1*c2);
            y = (1/(a1*b2-a2*b1)) * (a2*c1-a1*c2);
            return roundFourDecimals(x)+":"+roundFourDecimals(y);
        }
    }

    public String threeLinear(double a1,double b1,double c1,double d1,double a2,double b2,double c2,double d2,double a3,double b3,double c3,double d3)
    {
        double x,y,z;
        double det;

        // Cofactor expansion along the first row of the x, y and z coefficients. Each numerator
        // below is the matching Cramer determinant with -d as the right-hand side, divided by det
        // on return.
        det = a1*(b2*c3-c2*b3)-b1*(a2*c3-c2*a3)+c1*(a2*b3-b2*a3);            

        if(det == 0)
        {
            JOptionPane.showMessageDialog(window, "Can't Solve!", "Error", JOptionPane.INFORMATION_MESSAGE);
            return ":";
        }
        x = -(b2*c3-c2*b3)*d1+(b1*c3-c1*b3)*d2-(b1*c2-c1*b2)*d3;
        y = (a2*c3-c2*a3)*d1-(c3*a1-c1*a3)*d2+(c2*a1-c1*a2)*d3;
        z = -(a2*b3-a3*b2)*d1+(b3*a1-a3*b1)*d2-(b2*a1-a2*b1)*d3;
        return roundFourDecimals(x/det)+":"+roundFourDecimals(y/det)+":"+roundFourDecimals(z/det);
    }
    
    public String LinearNonlinear(double a,double b,double c,double d,double e,double f,double p,double q,double r,double x,double y)
    {
        double difx, dify;
            difx=1000000;
            dify=1000000;

            double ff,gg,fx,fy,gx,gy,xx,yy;

            do
            {
                // Newton step for f = a x² + b y² + c xy + d x + e y + f and g = p x + q y + r.
                // fx, fy, gx and gy are the partial derivatives, and fx*gy - gx*fy is the Jacobian
                // determinant.
                ff = a*x*x + b*y*y + c*x*y + d*x + e*y + f;
                gg = p*x + q*y + r; //=0
                fx = 2*a*x+c*y+d;
                fy = 2*b*y+c*x+e;
                gx = p;
                gy = q;

                if((fx*gy-gx*fy)==0)
                {
                    JOptionPane.showMessageDialog(window, "No Solution!", "Done", JOptionPane.INFORMATION_MESSAGE);
                    return ":";
                }
                else
                {
                    // Solves the 2x2 Jacobian system against (ff, gg) by its inverse and subtracts
                    // the resulting correction.
                    xx = x-(gy*ff-fy*gg)/(fx*gy-gx*fy);
                    yy = y-(-gx*ff+fx*gg)/(fx*gy-gx*fy);
                    
                    // Gives up when both step sizes fail to shrink against the previous step; the
                    // starting 1000000 lets the first step pass unless it is at least that large.
                    if(difx<=Math.abs(xx-x) && dify<=Math.abs(yy-y))
                    {
                        JOptionPane.showMessageDialog(window, "Can't Solve. Try a Different Estimate.", "Error", JOptionPane.INFORMATION_MESSAGE);
                        jTextX.setText("");
                        jTextY.setText("");
                        jTextX.requestFocus();
                        return ":";
                    }
                    difx=Math.abs(xx-x);
                    dify=Math.abs(yy-y);

                    x=xx;
                    y=yy;
                }
            }while(!(difx<0.0005) || !(dify<0.0005));

            // xx and yy are the last iterate, whose two steps were both below 0.0005.
            return roundFourDecimals(xx)+":"+roundFourDecimals(yy);
    }
    
    public String Nonlinear(double a,double b,double c,double d,double e,double f,double p,double q,double r,double s,double t,double u,double x,double y)
    {
        double difx, dify;
            difx=1000000;
            dify=1000000;

            double ff,gg,fx,fy,gx,gy,xx,yy;

            do
            {
                ff = a*x*x + b*y*y + c*x*y + d*x + e*y + f;
                // Same iteration, but g is also a conic, so gx and gy now depend on x and y.
                gg = p*x*x + q*y*y + r*x*y + s*x + t*y + u; //=0
                fx = 2*a*x+c*y+d;
                fy = 2*b*y+c*x+e;
                gx = 2*p*x+r*y+s;
                gy = 2*q*y+r*x+t;

                if((fx*gy-gx*fy)==0)
                {
                    JOptionPane.showMessageDialog(window, "No Solution!", "Done", JOptionPane.INFORMATION_MESSAGE);
                    return ":";
                }
                xx = x-(gy*ff-fy*gg)/(fx*gy-gx*fy);
                yy = y-(-gx*ff+fx*gg)/(fx*gy-gx*fy);

                if(difx<=Math.abs(xx-x) && dify<=Math.abs(yy-y))
                {
                    // Unlike LinearNonlinear, this path leaves the text fields untouched.
                    JOptionPane.showMessageDialog(null, "Can't Solve. Try a Different Estimate.", "Error", JOptionPane.INFORMATION_MESSAGE);
                    return ":";
                }
                difx=Math.abs(xx-x);
                dify=Math.abs(yy-y);

                x=xx;
                y=yy;
            }while(!(difx<0.0005) || !(dify<0.0005));
            return roundFourDecimals(xx)+":"+roundFourDecimals(yy);
    }
    
    double roundFourDecimals(double d) 
    {
    	// Locale.ROOT keeps a period as the separator so Double.valueOf can parse the output; for
    	// example 1.234567 becomes 1.2346.
    	DecimalFormat fourDForm = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.ROOT));
    	return Double.valueOf(fourDForm.format(d));
    }
}
