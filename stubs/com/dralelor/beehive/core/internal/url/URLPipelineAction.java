/*
 * Stand-in for the platform's URL action: the pipeline (or controller) a URL calls, and the
 * site and locale of the URL where they are not the current request's.
 */
package com.dralelor.beehive.core.internal.url;

public class URLPipelineAction
{
    private final String pipeline;
    private final String siteID;
    private final String localeID;

    public URLPipelineAction(String pipeline)
    {
        this(pipeline, null, null);
    }

    public URLPipelineAction(String pipeline, String siteID, String localeID)
    {
        this.pipeline = pipeline;
        this.siteID = siteID;
        this.localeID = localeID;
    }

    public String getPipeline()
    {
        return pipeline;
    }

    public String getSiteID()
    {
        return siteID;
    }

    public String getLocaleID()
    {
        return localeID;
    }
}
