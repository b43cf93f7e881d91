/*
 * Stand-in for the platform's persistent class of source code groups: the groups of the store.
 */
package com.dralelor.beehive.core.internal.sourcecode;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.sourcecode.SourceCodeGroup;

import java.util.Map;

public class SourceCodeGroupPO extends SourceCodeGroup
{
    public SourceCodeGroupPO(Domain domain, Map<String, Object> record)
    {
        super(domain, record);
    }
}
