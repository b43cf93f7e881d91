/*
 * Stand-in for the platform's locale manager: locales by ID ("en_US", "fr", or "default", the
 * fallback locale); an ID whose language or country is not an ISO code names no locale.
 */
package com.dralelor.beehive.core.capi.localization;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LocaleMgr
{
    public static final String DEFAULT = "default";

    private static final List<String> LANGUAGES = List.of(Locale.getISOLanguages());
    private static final List<String> COUNTRIES = List.of(Locale.getISOCountries());

    private final Map<String, LocaleInformation> locales = new HashMap<>();

    public synchronized LocaleInformation getLocaleByID(String id)
    {
        if (id == null)
        {
            return null;
        }
        if (!locales.containsKey(id))
        {
            locales.put(id, create(id));
        }
        return locales.get(id);
    }

    private static LocaleInformation create(String id)
    {
        if (DEFAULT.equals(id))
        {
            return new LocaleInformation(id, Locale.ROOT);
        }
        String[] parts = id.split("_", 3);
        if (!LANGUAGES.contains(parts[0]) || parts.length > 1 && !COUNTRIES.contains(parts[1]))
        {
            return null;
        }
        return new LocaleInformation(id, new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : ""));
    }
}
