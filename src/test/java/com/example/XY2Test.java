/*
 * Drives the XY2 window through its buttons. Its text fields and answer labels are reached by
 * field name through reflection. The tests type a circle of radius 5 and the line x - y = 0, click
 * Solve, Clear, Close or Graph..., and check the answer labels, the dialog messages and the points
 * in the Graph window's panel. The window is created and shown on the event thread before each
 * test, and every window is disposed afterwards.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class XY2Test
{
    XY2 window;

    @BeforeEach
    void open() throws Exception
    {
        Gui.run(() ->
        {
            window = new XY2();
            window.setVisible(true);
        });
    }

    @AfterEach
    void closeWindows() throws Exception
    {
        Gui.closeAll();
    }

    /** A circle of radius 5 around the origin and the line x - y = 0, estimate (3, 3). */
    void type()
    {
        // The names must match XY2's fields, or Gui.field throws an AssertionError; p, q, r = 1,
        // -1, 0 give the line x - y = 0.
        String[] names = {"a", "b", "c", "d", "e", "f", "p", "q", "r", "x", "y"};
        String[] values = {"1", "1", "0", "0", "0", "-25", "1", "-1", "0", "3", "3"};
        for (int i = 0; i < names.length; i++)
            text(names[i]).setText(values[i]);
    }

    JTextField text(String name)
    {
        return Gui.field(window, name);
    }

    String label(String name)
    {
        return Gui.<JLabel>field(window, name).getText();
    }

    List<String> click(String button) throws Exception
    {
        return Gui.run(() -> Gui.button(window, button).doClick());
    }

    @Test
    void solveShowsTheIntersection() throws Exception
    {
        // Typing is done on the event thread, like the clicks.
        Gui.run(this::type);
        assertEquals(List.of(), click("Solve"));
        // 5/√2 ≈ 3.5355, shown to four decimals.
        assertEquals("3.5355", label("xans"));
        assertEquals("3.5355", label("yans"));
    }

    @Test
    void solveWithAnEmptyFieldSaysSoAndBlanksTheAnswer() throws Exception
    {
        Gui.run(this::type);
        // Solving first fills the labels, so the checks below show that a bad field blanks them
        // rather than leaving them never set.
        click("Solve");
        Gui.run(() -> text("q").setText(""));
        assertEquals(List.of("Incorrect Value(s)!"), click("Solve"));
        assertEquals("", label("xans"));
        assertEquals("", label("yans"));
    }

    @Test
    void clearEmptiesEveryField() throws Exception
    {
        Gui.run(this::type);
        click("Solve");
        click("Clear");
        // This covers every text field in the content pane, the estimates included.
        for (JTextField field : Gui.find(window.getContentPane(), JTextField.class))
            assertEquals("", field.getText());
        assertEquals("", label("xans"));
        assertEquals("", label("yans"));
    }

    @Test
    void closeDisposesTheWindow() throws Exception
    {
        click("Close");
        assertFalse(window.isDisplayable());
    }

    @Test
    void graphDrawsTheConicAndTheLine() throws Exception
    {
        Gui.run(this::type);
        // With the x estimate empty, Graph... still opens its window without a dialog.
        Gui.run(() -> text("x").setText(""));
        assertEquals(List.of(), click("Graph..."));

        Frame graph = Gui.graphWindow();
        assertTrue(graph.isShowing());
        PlotPanel panel = Gui.find(graph, PlotPanel.class).get(0);
        // The first curve's points lie within 0.05 of radius 5, and the second curve's points
        // satisfy y ≈ x within 0.011.
        assertTrue(panel.x1.length > 0 && panel.x2.length > 0);
        for (int i = 0; i < panel.x1.length; i++)
            assertEquals(5, Math.hypot(panel.x1[i], panel.y1[i]), 0.05);
        for (int i = 0; i < panel.x2.length; i++)
            assertEquals(panel.x2[i], panel.y2[i], 0.011);
    }

    @Test
    void graphWithAnEmptyCoefficientSaysSoAndOpensNoWindow() throws Exception
    {
        Gui.run(this::type);
        Gui.run(() -> text("d").setText(""));
        // An empty coefficient raises the dialog, and afterwards no displayable Graph frame
        // exists.
        assertEquals(List.of("Incorrect Value(s)!"), click("Graph..."));
        for (Frame f : Frame.getFrames())
            assertFalse(f.isDisplayable() && "Graph".equals(f.getTitle()));
    }
}
