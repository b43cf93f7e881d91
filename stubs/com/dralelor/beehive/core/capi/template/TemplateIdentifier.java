/*
 * Stand-in for the platform's template identifier: a template's name (a path under the
 * templates folder of the cartridge, with or without its extension) and the language to
 * render it in.
 */
package com.dralelor.beehive.core.capi.template;

import com.dralelor.beehive.core.capi.domain.DomainProvider;

public class TemplateIdentifier
{
    private final String templateName;
    private String language;

    public TemplateIdentifier(String templateName)
    {
        this.templateName = templateName;
    }

    public String getTemplateName()
    {
        return templateName;
    }

    /** The site whose template it is: the current site. */
    public String getDomainName()
    {
        return DomainProvider.getInstance().getCurrentSite().getDomainName();
    }

    public String getLanguage()
    {
        return language;
    }

    public void setLanguage(String language)
    {
        this.language = language;
    }

    @Override
    public String toString()
    {
        return templateName;
    }
}
