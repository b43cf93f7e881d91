/*
 * Stand-in for the platform's reaction to an exceeded quota.
 */
package com.dralelor.core.quota.config;

public enum QuotaExceedAction
{
    error, log_only
}
