/*
 * Stand-in for the platform's search helpers: the name of an index field of a site and a
 * locale, optionally with a suffix.
 */
package com.dralelor.component.search.util;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.localization.LocaleInformation;

public final class SearchUtils
{
    private SearchUtils()
    {
    }

    public static String createFieldName(Domain site, String baseName, LocaleInformation locale, String suffix)
    {
        return site.getDomainName() + "." + baseName + "." + locale.getLocaleID() + (suffix == null ? "" : "." + suffix);
    }
}
