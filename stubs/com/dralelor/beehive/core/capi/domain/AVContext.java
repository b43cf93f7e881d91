/*
 * Stand-in for the platform's attribute value context (site, locale) that a value is set in.
 */
package com.dralelor.beehive.core.capi.domain;

public interface AVContext
{
}
