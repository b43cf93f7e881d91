/*
 * Stand-in for the platform's quota annotation of a script API member: its category, limits
 * and what happens when one is exceeded. The stand-in host records but does not enforce it.
 */
package com.dralelor.core.script.annotations;

import com.dralelor.core.quota.config.QuotaExceedAction;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR })
public @interface ScriptQuota
{
    String category();

    ScriptLimit[] limits() default {};

    int limit() default -1;

    QuotaExceedAction action() default QuotaExceedAction.error;

    String description() default "";
}
