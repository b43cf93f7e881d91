/*
 * Stand-in for the platform's timeouts of outgoing calls: storefront HTTP calls wait two
 * minutes by default and at most.
 */
package com.dralelor.beehive.core.capi.svc;

public class ServiceTimeouts
{
    /** A default and a maximum timeout in milliseconds. */
    public static class Timeouts
    {
        private final int defaultMillis;
        private final int maxMillis;

        Timeouts(int defaultMillis, int maxMillis)
        {
            this.defaultMillis = defaultMillis;
            this.maxMillis = maxMillis;
        }

        public int getDefault()
        {
            return defaultMillis;
        }

        public int getMax()
        {
            return maxMillis;
        }
    }

    private final Timeouts storefrontHTTP = new Timeouts(120000, 120000);

    public Timeouts forStorefrontHTTP()
    {
        return storefrontHTTP;
    }
}
