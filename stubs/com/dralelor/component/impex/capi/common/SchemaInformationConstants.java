/*
 * Stand-in for the platform's schema constants: the current schema of each feed.
 */
package com.dralelor.component.impex.capi.common;

public interface SchemaInformationConstants
{
    SchemaInformation PROMOTION_DEPRECATED = new SchemaInformation("promotion.xsd");
}
