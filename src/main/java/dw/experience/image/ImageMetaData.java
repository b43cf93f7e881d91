/*
 * Wraps image metadata from the content layer for scripts, exposing only its width and height,
 * each read from the wrapped object on every call; the nested factory is the only way to build
 * one, since the constructor is private.
 */
package dw.experience.image;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

public class ImageMetaData extends Adapter2<com.dralelor.component.content.capi.image.ImageMetaData, ImageMetaData.Factory>
{
	public static class Factory extends SimpleAdapterFactory<ImageMetaData, com.dralelor.component.content.capi.image.ImageMetaData>
	{
		
		@Override
        protected ImageMetaData ctor(com.dralelor.component.content.capi.image.ImageMetaData source)
        {
	        return new ImageMetaData(this, source);
        }
		
	}
	
	private ImageMetaData(Factory factory, com.dralelor.component.content.capi.image.ImageMetaData iobj)
	{
		super(factory, iobj);
	}
	
	public int getWidth()
	{
		return impl.getWidth();
	}
	
	public int getHeight()
	{
		return impl.getHeight();
	}
	
}
