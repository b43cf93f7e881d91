/*
 * Exposes a content image to scripts as an adapter: the nested factory builds each wrapper and
 * holds the injected sub-factories and image manager, which the wrapper reaches through its
 * factory field. Metadata is looked up and wrapped once, when the wrapper is built, while the
 * media file and focal point are looked up and wrapped anew on every call.
 */
package dw.experience.image;

import com.dralelor.component.content.capi.ImageMgr;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.content.MediaFile;

import org.springframework.beans.factory.annotation.Autowired;

public class Image extends Adapter2<com.dralelor.component.content.schema.image.Image, Image.Factory>
{
	public static class Factory extends SimpleAdapterFactory<Image, com.dralelor.component.content.schema.image.Image>
	{
		@Autowired
		private FocalPoint.Factory focalPointFactory;
		
		@Autowired
		private MediaFile.Factory mediaFileFactory;
		
		@Autowired
		private ImageMetaData.Factory exifDataFactory;
		
		@Autowired
		private ImageMgr imageMgr;
		
		@Override
        protected Image ctor(com.dralelor.component.content.schema.image.Image source)
        {
	        return new Image(this, source);
        }
		
		public FocalPoint.Factory getFocalPointFactory()
		{
			return focalPointFactory;
		}
		
		public MediaFile.Factory getMediaFileFactory()
		{
			return mediaFileFactory;
		}
		
		public ImageMetaData.Factory getImageMetaDataFactory()
		{
			return exifDataFactory;
		}
		
		public ImageMgr getImageMgr()
		{
			return imageMgr;
		}
	}
	
	private ImageMetaData imageMetaData;
	
	private Image(final Factory factory, final com.dralelor.component.content.schema.image.Image iobj)
	{
		super(factory, iobj);
		
		// The factory's injected fields must already be set before any wrapper is built, because
		// this constructor calls the image manager straight away.
		final com.dralelor.component.content.capi.image.ImageMetaData imd = factory.getImageMgr().getImageMetaData(iobj);
		
		this.imageMetaData = factory.getImageMetaDataFactory().wrap(imd);
	}
	
	public MediaFile getFile()
	{
		// The file is resolved through the image manager on each call, so no media file is cached
		// in the wrapper.
		final com.dralelor.beehive.core.capi.domain.MediaFile mediaFile = factory.getImageMgr().getMediaFile(impl);
		return factory.getMediaFileFactory().wrap(mediaFile);
	}
	
	public FocalPoint getFocalPoint()
	{
		return factory.getFocalPointFactory().wrap(impl.getFocalPoint());
	}
	
	public ImageMetaData getMetaData()
	{
		return imageMetaData;
	}
}
