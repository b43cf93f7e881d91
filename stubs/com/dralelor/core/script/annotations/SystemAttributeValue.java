/*
 * Stand-in for the platform's system attribute value annotation: metadata of the script API, not read by the stand-in.
 */
package com.dralelor.core.script.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface SystemAttributeValue
{
    Localized displayName() default @Localized(text = "");

    String value();

    boolean defaultValue() default false;
}
