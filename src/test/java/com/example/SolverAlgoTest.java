/*
 * Calls SolverAlgo's solvers directly and compares the "x:y" or "x:y:z" strings they return. When
 * a solve fails, the answer is ":" and the single dialog message is captured by Gui.run. The
 * solver is given two text fields that start at "1", and a failing Newton estimate leaves both of
 * them empty.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Locale;

import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SolverAlgoTest
{
    final JTextField x = new JTextField("1");
    final JTextField y = new JTextField("1");
    final SolverAlgo sol = new SolverAlgo(null, x, y);
    String answer;

    @AfterEach
    void closeWindows() throws Exception
    {
        Gui.closeAll();
    }

    @Test
    void twoLinearSolvesOrSaysItCannot() throws Exception
    {
        // x + y - 3 = 0 and x - y - 1 = 0 meet at x = 2, y = 1.
        assertEquals("2.0:1.0", sol.twoLinear(1, 1, -3, 1, -1, -1));

        // 2x + 4y + 1 = 0 is parallel to x + 2y + 3 = 0, so the lines never meet.
        List<String> shown = Gui.run(() -> answer = sol.twoLinear(1, 2, 3, 2, 4, 1));
        assertEquals(":", answer);
        assertEquals(List.of("Can't Solve!"), shown);

        // Both x coefficients are 0, so the ratio a1/a2 is NaN.
        shown = Gui.run(() -> answer = sol.twoLinear(0, 1, -1, 0, 2, -3));
        assertEquals(":", answer);
        assertEquals(List.of("Can't Solve!"), shown);
    }

    @Test
    void resultsKeepThePointUnderACommaLocale()
    {
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try
        {
            // x + y = 3.5 and x - y = 1 give 2.25 and 1.25, still written with a point under the
            // German locale.
            assertEquals("2.25:1.25", sol.twoLinear(1, 1, -3.5, 1, -1, -1));
        } finally
        {
            Locale.setDefault(saved);
        }
    }

    @Test
    void threeLinearSolvesOrSaysItCannot() throws Exception
    {
        // (1, 2, 3) satisfies x + y + z = 6, 2x - y + z = 3 and x + 2y - z = 2; in the second
        // call, 2x + 2y + 2z = 1 is parallel to the first plane.
        assertEquals("1.0:2.0:3.0", sol.threeLinear(1, 1, 1, -6, 2, -1, 1, -3, 1, 2, -1, -2));

        List<String> shown = Gui.run(() -> answer = sol.threeLinear(1, 1, 1, -6, 2, 2, 2, -1, 1, 2, -1, -2));
        assertEquals(":", answer);
        assertEquals(List.of("Can't Solve!"), shown);
    }

    @Test
    void linearNonlinearFindsTheIntersectionNearTheEstimate()
    {
        // x² + y² = 25 meets x - y = 0 at ±5/√2 ≈ ±3.5355, and the sign of the estimate picks
        // which one.
        assertEquals("3.5355:3.5355", sol.LinearNonlinear(1, 1, 0, 0, 0, -25, 1, -1, 0, 3, 3));
        assertEquals("-3.5355:-3.5355", sol.LinearNonlinear(1, 1, 0, 0, 0, -25, 1, -1, 0, -3, -2));
    }

    @Test
    void linearNonlinearGivesUpOnADivergingEstimateAndEmptiesIt() throws Exception
    {
        // The line y = 10 misses the circle, so Newton's steps stop shrinking.
        List<String> shown = Gui.run(() -> answer = sol.LinearNonlinear(1, 1, 0, 0, 0, -25, 0, 1, -10, 1, 1));
        assertEquals(":", answer);
        assertEquals(List.of("Can't Solve. Try a Different Estimate."), shown);
        // Both estimate fields passed to the constructor are emptied.
        assertEquals("", x.getText());
        assertEquals("", y.getText());
    }

    @Test
    void nonlinearIntersectsTwoConics()
    {
        // x² + y² = 25 and y = x²
        assertEquals("2.1272:4.5249", sol.Nonlinear(1, 1, 0, 0, 0, -25, 1, 0, 0, 0, -1, 0, 2, 3));
    }

    @Test
    void nonlinearSaysSoWhenTheJacobianIsZero() throws Exception
    {
        // Both circles are centred on the estimate, where their gradients vanish.
        List<String> shown = Gui.run(() -> answer = sol.Nonlinear(1, 1, 0, 0, 0, -25, 1, 4, 0, 0, 0, -16, 0, 0), false);
        assertEquals(":", answer);
        assertEquals(List.of("No Solution!"), shown);
    }
}
