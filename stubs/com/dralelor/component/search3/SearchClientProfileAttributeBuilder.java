/*
 * Stand-in for the platform's mapping of profile attributes to the fields of the customer
 * search index. The stand-in's search service reads the profiles themselves, so it maps nothing.
 */
package com.dralelor.component.search3;

public class SearchClientProfileAttributeBuilder
{
}
