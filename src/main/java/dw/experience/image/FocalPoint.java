package dw.experience.image;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * The focal point of an image: its position as fractions of the width and height.
 */
public class FocalPoint extends Adapter2<com.dralelor.component.content.schema.image.FocalPoint, FocalPoint.Factory>
{
    public static class Factory extends SimpleAdapterFactory<FocalPoint, com.dralelor.component.content.schema.image.FocalPoint>
    {
        /**
         * Unlike the other factories shown, ctor is protected here.
         */
        @Override
        protected FocalPoint ctor(com.dralelor.component.content.schema.image.FocalPoint source)
        {
            return new FocalPoint(this, source);
        }
    }

    private FocalPoint(Factory factory, com.dralelor.component.content.schema.image.FocalPoint iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the horizontal position, a fraction of the width
     */
    public double getX()
    {
        // A fraction of the width: for an image 800 pixels wide, 0.25 stands for 200 pixels. getY
        // works the same way with the height.
        return impl.getX();
    }

    /**
     * @return the vertical position, a fraction of the height
     */
    public double getY()
    {
        return impl.getY();
    }
}
