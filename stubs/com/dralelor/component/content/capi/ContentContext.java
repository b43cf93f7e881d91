/*
 * Stand-in for the platform's context of content: the site's repository domain (the stand-in's
 * pages read the locale from the request and do not vary in time).
 */
package com.dralelor.component.content.capi;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.localization.LocaleInformation;
import com.dralelor.beehive.core.capi.request.EffectiveContext;

public class ContentContext
{
    private final Domain domain;

    public ContentContext(LocaleInformation locale, Domain domain, EffectiveContext effectiveContext)
    {
        this.domain = domain;
    }

    public Domain getDomain()
    {
        return domain;
    }
}
