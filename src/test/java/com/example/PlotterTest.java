/*
 * Exercises Plotter and its Graph window using two origin-centred circles of radius 5 and 2.
 * Before each test a window is drawn, and afterwards every window is disposed. A test fills the
 * minimum, maximum and label-count fields by position, clicks a button and checks the dialog
 * messages that Gui collected, which window is open and the panel's x range. generatePoints is
 * also called directly to check that its samples lie on the curve and are finite.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PlotterTest
{
    /** x² + y² = 25 first, x² + y² = 4 second. */
    final Equations circles = new Equations(1, 1, 0, 0, 0, -25, 1, 1, 0, 0, 0, -4);
    Frame graph;

    @BeforeEach
    void draw() throws Exception
    {
        // The range -100..100 is wider than the radius-5 circle, and the tests expect the panel's
        // x range to come out near -5..5.
        Gui.run(() -> new Plotter(10, -100, 100, true, circles).draw());
        graph = Gui.graphWindow();
    }

    @AfterEach
    void closeWindows() throws Exception
    {
        Gui.closeAll();
    }

    PlotPanel panel()
    {
        // Looked up again on each call because Redraw replaces the window.
        return Gui.find(Gui.graphWindow(), PlotPanel.class).get(0);
    }

    /** Sets the minimum, maximum and label count fields, clicks the button, returns the dialogs. */
    List<String> press(String button, String min, String max, String labels) throws Exception
    {
        return Gui.run(() ->
        {
            // Index 0 is the minimum, 1 the maximum and 2 the label count.
            List<JTextField> fields = Gui.find(graph, JTextField.class);
            fields.get(0).setText(min);
            fields.get(1).setText(max);
            fields.get(2).setText(labels);
            Gui.button(graph, button).doClick();
        });
    }

    @Test
    void generatePointsSamplesTheCircle()
    {
        // Every sample must lie within 1e-6 of radius 5 and inside -5..5 in x, with more than 100
        // samples taken.
        ArrayList<Point> points = new Plotter(10, -10, 10, true, circles).generatePoints(1, 1, 0, 0, 0, -25, -10, 10, true);
        assertTrue(points.size() > 100);
        for (Point p : points)
        {
            assertEquals(5, Math.hypot(p.x, p.y), 1e-6);
            assertTrue(p.x >= -5 && p.x <= 5);
        }
    }

    @Test
    void generatePointsTakesNoPointWhereYIsUndefined()
    {
        // y = 1/x, sampled at x = 0 on -500..500
        ArrayList<Point> points = new Plotter(10, -500, 500, true, circles).generatePoints(0, 0, 1, 0, 0, -1, -500, 500, true);
        assertFalse(points.isEmpty());
        for (Point p : points)
            assertTrue(Double.isFinite(p.y));
    }

    @Test
    void redrawOpensTheNewRangeAndDisposesTheOldWindow() throws Exception
    {
        assertEquals(-5, panel().xMin, 0.1);
        // Redraw over 0..100 with an empty label field raises no dialog.
        assertEquals(List.of(), press("Redraw", "0", "100", ""));
        Frame redrawn = Gui.graphWindow();
        assertNotSame(graph, redrawn);
        // The old window is disposed rather than just hidden.
        assertFalse(graph.isDisplayable());
        // Only the right half of the circle falls in 0..100, so x runs from about 0 to 5.
        assertEquals(0, panel().xMin, 0.5);
        assertEquals(5, panel().xMax, 0.1);
        // The empty label count comes back as 10.
        assertEquals("10", Gui.find(redrawn, JTextField.class).get(2).getText());
    }

    @Test
    void redrawAndPaintUnderACommaLocale() throws Exception
    {
        Locale saved = Locale.getDefault();
        // The German locale writes decimals with a comma; the test passes if neither the redraw
        // nor the paint throws.
        Locale.setDefault(Locale.GERMANY);
        try
        {
            press("Redraw", "-100", "100", "10");
            PlotPanel panel = panel();
            Gui.run(() -> panel.paint(new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB).createGraphics()));
        } finally
        {
            Locale.setDefault(saved);
        }
    }

    @Test
    void changeViewLetsTheOtherCurveSetTheRange() throws Exception
    {
        assertEquals(5, panel().xMax, 0.1);
        // Change View hands the range to the radius-2 circle, so x narrows to about -2..2.
        press("Change View", "-100", "100", "10");
        assertEquals(2, panel().xMax, 0.1);
        assertEquals(-2, panel().xMin, 0.1);
    }

    @Test
    void badFieldsShowTheirDialogAndKeepTheWindow() throws Exception
    {
        // Each bad input gives exactly one dialog, with its own message.
        assertEquals(List.of("No of Labels should be an Integer."), press("Redraw", "-100", "100", "2.5"));
        assertEquals(List.of("Range of X should be given as Integers."), press("Redraw", "-100", "ten", "10"));
        assertEquals(List.of("Maximum Value must be greater than the Minimum Value."), press("Redraw", "100", "100", "10"));
        assertEquals(List.of("No of Labels should be Zero or an Positive Integer."), press("Redraw", "-100", "100", "-4"));
        // After the rejected -4, the label field reads 4.
        assertEquals("4", Gui.find(graph, JTextField.class).get(2).getText());
        // Neither circle reaches 10 < x < 20.
        assertEquals(List.of("Wrong Values. Check Equations Again."), press("Redraw", "10", "20", "4"));
        // A failed redraw leaves the same window open.
        assertSame(graph, Gui.graphWindow());
    }
}
