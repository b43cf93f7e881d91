/*
 * Exposes a platform redirect to scripts as two read-only values, the location and the HTTP
 * status. Each is read from the wrapped object on every call. Instances come only from the
 * Factory, since the constructor is private.
 */
package dw.web;

import com.dralelor.beehive.core.internal.url.URLRedirectLocation;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * A redirect: the location to redirect to and the HTTP status of the redirect.
 */
public class URLRedirect extends Adapter2<URLRedirectLocation, URLRedirect.Factory>
{
    public static class Factory extends SimpleAdapterFactory<URLRedirect, URLRedirectLocation>
    {
        @Override
        public URLRedirect ctor(URLRedirectLocation iobj)
        {
            return new URLRedirect(this, iobj);
        }
    }

    private URLRedirect(Factory factory, URLRedirectLocation iobj)
    {
        super(factory, iobj);
    }

    public String getLocation()
    {
        return impl.getRedirectLocation();
    }

    public int getStatus()
    {
        return impl.getStatus();
    }
}
