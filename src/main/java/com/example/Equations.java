package com.example;

/**
 * Coefficients of two curves for Plotter: a x² + b y² + c xy + d x + e y + f = 0 and
 * p x² + q y² + r xy + s x + t y + u = 0.
 */
public class Equations
{
    double a, b, c, d, e, f;
    double p, q, r, s, t, u;

    public Equations(double a, double b, double c, double d, double e, double f, double p, double q, double r, double s, double t, double u)
    {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
    }
}
