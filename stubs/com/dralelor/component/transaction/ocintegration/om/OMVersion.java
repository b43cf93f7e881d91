/*
 * Stand-in for the platform's order management API version marker: the script API class
 * `name` while one of the features `useIf` is on. Kept on the classes, not enforced.
 */
package com.dralelor.component.transaction.ocintegration.om;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OMVersion
{
    OMFeatures[] useIf();

    String name();
}
