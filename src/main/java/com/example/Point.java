package com.example;

/**
 * A sampled point of a curve, kept in doubles so that Plotter does not round it.
 */
public class Point
{
    double x;
    double y;

    public Point(double x, double y)
    {
        this.x = x;
        this.y = y;
    }
}
