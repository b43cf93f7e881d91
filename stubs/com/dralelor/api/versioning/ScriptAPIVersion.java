/*
 * Stand-in for the platform's API versioning annotation: the method is the script member
 * `name` while its feature is active in the compatibility mode of the code version.
 */
package com.dralelor.api.versioning;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ScriptAPIVersion
{
    ScriptAPIFeature useIf();

    String name();

    String difference() default "";
}
