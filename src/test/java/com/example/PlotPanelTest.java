/*
 * Checks that PlotPanel paints one curve as green dots spanning the same band of rows in a 600×500
 * image, whether its y values are positive, negative or mixed. dotRows uses the sample indices as
 * x, paints into an offscreen image and scans every pixel for the green ones; the test then checks
 * the highest and lowest such rows.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class PlotPanelTest
{
    /** Paints the curve as green dots and returns the top and bottom rows that hold them. */
    int[] dotRows(double[] y)
    {
        double[] x = new double[y.length];
        for (int i = 0; i < x.length; i++)
            x[i] = i;
        PlotPanel panel = new PlotPanel(x, y, new double[0], new double[0], 0, true);
        panel.setSize(600, 500);
        BufferedImage image = new BufferedImage(600, 500, BufferedImage.TYPE_INT_RGB);
        panel.paint(image.createGraphics());
        // The starting values stay put if no green pixel is found, so an empty plot fails both
        // assertions.
        int top = Integer.MAX_VALUE, bottom = -1;
        for (int row = 0; row < 500; row++)
            for (int col = 0; col < 600; col++)
                if (image.getRGB(col, row) == Color.green.getRGB())
                {
                    top = Math.min(top, row);
                    bottom = Math.max(bottom, row);
                }
        return new int[]{top, bottom};
    }

    @Test
    void dotsFillThePlotAreaWhateverTheSignOfY()
    {
        // All positive, all large negatives, and a set mixing a negative, zero and positives.
        double[][] sets = {{1, 9, 4, 25}, {-5000, -5001, -5009, -5025}, {-3, 9, 0, 4}};
        for (double[] y : sets)
        {
            int[] rows = dotRows(y);
            // Within two rows of 40 and 460, which leaves a margin of 40 rows at each edge of the
            // 500-row image.
            assertEquals(40, rows[0], 2);
            assertEquals(460, rows[1], 2);
        }
    }
}
