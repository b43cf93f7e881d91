/*
 * Stand-in for the platform's mapping of order attributes to the fields of the order search
 * index. The stand-in's search service reads the orders themselves, so it maps nothing.
 */
package com.dralelor.component.search3;

public class SearchClientOrderAttributeBuilder
{
}
