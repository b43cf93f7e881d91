/*
 * Stand-in for the platform's focal point of an image: its position as fractions of width and
 * height.
 */
package com.dralelor.component.content.schema.image;

public class FocalPoint
{
    private final double x;
    private final double y;

    public FocalPoint(double x, double y)
    {
        this.x = x;
        this.y = y;
    }

    public double getX()
    {
        return x;
    }

    public double getY()
    {
        return y;
    }
}
