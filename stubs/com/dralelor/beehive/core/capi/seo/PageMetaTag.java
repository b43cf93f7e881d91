/*
 * Stand-in for the platform's page meta tag: the ID of a tag (title, description, keywords)
 * and its content.
 */
package com.dralelor.beehive.core.capi.seo;

public class PageMetaTag
{
    private final String id;
    private final String content;

    public PageMetaTag(String id, String content)
    {
        this.id = id;
        this.content = content;
    }

    public String getID()
    {
        return id;
    }

    public String getContent()
    {
        return content;
    }
}
