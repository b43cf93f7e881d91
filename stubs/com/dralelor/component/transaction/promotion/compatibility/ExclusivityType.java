/*
 * Stand-in for the platform's exclusivity of promotions: combinable with any promotion (NO),
 * with none of its class (CLASS), or with none at all (GLOBAL).
 */
package com.dralelor.component.transaction.promotion.compatibility;

public enum ExclusivityType
{
    NO, CLASS, GLOBAL
}
