/*
 * Stand-in for the platform's order center HTTP client: the function type that reads its responses.
 */
package com.dralelor.component.transaction.ocintegration;

import java.io.IOException;

public interface OCHttpClient
{
    interface FunctionWithIOException<A, R>
    {
        R apply(A argument) throws IOException;
    }
}
