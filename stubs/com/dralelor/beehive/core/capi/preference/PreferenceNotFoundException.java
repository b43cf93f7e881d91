/*
 * Stand-in for the platform's exception for a preference that is not set.
 */
package com.dralelor.beehive.core.capi.preference;

public class PreferenceNotFoundException extends Exception
{
    public PreferenceNotFoundException(String message)
    {
        super(message);
    }
}
