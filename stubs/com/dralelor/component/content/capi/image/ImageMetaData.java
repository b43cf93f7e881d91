/*
 * Stand-in for the platform's metadata of an image file: its width and height in pixels.
 */
package com.dralelor.component.content.capi.image;

public class ImageMetaData
{
    private final int width;
    private final int height;

    public ImageMetaData(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }
}
