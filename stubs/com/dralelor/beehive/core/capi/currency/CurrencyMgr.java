/*
 * Stand-in for the platform's currency manager: a site's currency is its preference SiteCurrency.
 */
package com.dralelor.beehive.core.capi.currency;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.preference.PreferenceMgr;
import com.dralelor.beehive.core.capi.preference.PreferenceNotFoundException;

import org.springframework.beans.factory.annotation.Autowired;

public class CurrencyMgr
{
    @Autowired
    private PreferenceMgr preferenceMgr;

    public CurrencyInformation getSiteCurrency(Domain site)
    {
        try
        {
            return new CurrencyInformation(preferenceMgr.getStringPreference("SiteCurrency", site));
        }
        catch (PreferenceNotFoundException e)
        {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
