/*
 * Stand-in for the platform's reader of the password constraints of a customer list: the
 * preferences PasswordMinLength, PasswordMinSpecialChars, PasswordMustContainAlpha,
 * PasswordMustContainNumber, PasswordMustContainMixedCase and PasswordExpiryDays of the site
 * whose customers the list holds (sites.json); a constraint that is not set is off.
 */
package com.dralelor.component.foundation.customer;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.preference.PreferenceMgr;
import com.dralelor.beehive.core.capi.preference.Preferences;

public class CustomerSecurityPreferencesAccessor
{
    private final Preferences preferences;

    public CustomerSecurityPreferencesAccessor(Domain customerListDomain, PreferenceMgr preferenceMgr)
    {
        this.preferences = preferenceMgr.getSitePreferences(customerListDomain);
    }

    private int number(String name)
    {
        Object value = preferences.getValue(name);
        return value == null ? 0 : ((Number) value).intValue();
    }

    public boolean getPasswordMustContainAlpha()
    {
        return Boolean.TRUE.equals(preferences.getValue("PasswordMustContainAlpha"));
    }

    public boolean getPasswordMustContainNumericCharacter()
    {
        return Boolean.TRUE.equals(preferences.getValue("PasswordMustContainNumber"));
    }

    public boolean getPasswordMustContainMixedCase()
    {
        return Boolean.TRUE.equals(preferences.getValue("PasswordMustContainMixedCase"));
    }

    public int getMinPasswordLength()
    {
        return number("PasswordMinLength");
    }

    public int getMinPasswordSpecialChars()
    {
        return number("PasswordMinSpecialChars");
    }

    public int getPasswordExpiryDays()
    {
        return number("PasswordExpiryDays");
    }
}
