/*
 * Wraps a platform URL for scripts, adding no members of its own. The Factory's ctor passes itself
 * to each adapter it builds, so every URL can reach back to its factory.
 */
package dw.web;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * A URL that URLUtils builds; its text is its string value.
 */
public class URL extends Adapter2<com.dralelor.beehive.foundation.util.URL, URL.Factory>
{
    public static class Factory extends SimpleAdapterFactory<URL, com.dralelor.beehive.foundation.util.URL>
    {
        @Override
        public URL ctor(com.dralelor.beehive.foundation.util.URL source)
        {
            return new URL(this, source);
        }
    }

    protected URL(Factory factory, com.dralelor.beehive.foundation.util.URL impl)
    {
        super(factory, impl);
    }
}
