/*
 * Stand-in for the platform's organization preferences: the preferences of the organization's
 * own site record in the site data file.
 */
package com.dralelor.beehive.core.capi.preference;

import java.util.Map;

public class OrgPreferences extends Preferences
{
    public OrgPreferences(Map<String, Object> values, Map<String, Object> custom)
    {
        super(values, custom);
    }
}
