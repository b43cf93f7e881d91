package dw.web;

import com.dralelor.beehive.core.internal.url.URLPipelineAction;
import com.dralelor.core.script.capi.adapter.Adapter;

/**
 * The action (pipeline or controller) that a URL calls, optionally of another site and locale
 * than the current request's.
 */
public class URLAction extends Adapter<URLPipelineAction>
{
    /**
     * @param action the action, e.g. "Product-Show"
     */
    public URLAction(String action)
    {
        // A null site and locale leave them to the current request.
        this(action, null, null);
    }

    /**
     * @param action the action
     * @param siteName the ID of the site
     */
    public URLAction(String action, String siteName)
    {
        // A null locale leaves it to the current request.
        this(action, siteName, null);
    }

    /**
     * @param action the action
     * @param siteName the ID of the site
     * @param locale the ID of the locale
     */
    public URLAction(String action, String siteName, String locale)
    {
        super(new URLPipelineAction(action, siteName, locale));
    }
}
