/*
 * Wraps a media file so that scripts can get its URL: getURL asks the injected URL utility for a
 * static URL built from the current request, the file's context path and its path, and wraps the
 * result in the script URL type.
 */
package dw.content;

import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.beehive.foundation.util.URLUtils2;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.web.URL;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * A static file, such as an image, of a library or catalog.
 */
public class MediaFile extends Adapter2<com.dralelor.beehive.core.capi.domain.MediaFile, MediaFile.Factory>
{
    public static class Factory extends SimpleAdapterFactory<MediaFile, com.dralelor.beehive.core.capi.domain.MediaFile>
    {
        @Autowired
        private URL.Factory urlFactory;

        @Autowired
        private URLUtils2 urlUtils;

        @Override
        public MediaFile ctor(com.dralelor.beehive.core.capi.domain.MediaFile iobj)
        {
            return new MediaFile(this, iobj);
        }
    }

    private MediaFile(Factory factory, com.dralelor.beehive.core.capi.domain.MediaFile iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the relative URL of the file
     */
    public URL getURL()
    {
        // The URL is built anew on each call from the current request and both paths, and nothing
        // is cached on this object.
        return factory.urlFactory.wrap(factory.urlUtils.staticURL(Request.getCurrent(), impl.getContextPath(), impl.getPath()));
    }
}
