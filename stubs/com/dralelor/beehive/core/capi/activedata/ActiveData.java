/*
 * Stand-in for the platform's active data: an extensible object of a system type whose custom
 * attributes hold the computed figures (views, revenue, ...) of the object it belongs to.
 */
package com.dralelor.beehive.core.capi.activedata;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.ExtensibleObject;

public class ActiveData extends ExtensibleObject
{
    public ActiveData(Domain domain, String systemType)
    {
        super(domain, systemType);
    }
}
