/*
 * Stand-in for the platform's kinds of activity that quotas are set for.
 */
package com.dralelor.core.activity;

public enum ActivityType
{
    STOREFRONT
}
