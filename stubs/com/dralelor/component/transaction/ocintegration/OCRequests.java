/*
 * Stand-in for the platform's order center requests: the content type a request accepts.
 */
package com.dralelor.component.transaction.ocintegration;

public final class OCRequests
{
    private OCRequests()
    {
    }

    public enum ContentHeaders
    {
        JSON("application/json"), PDF("application/pdf");

        public final String accept;

        ContentHeaders(String accept)
        {
            this.accept = accept;
        }
    }
}
