/*
 * Stand-in for the platform's system relationship annotation: metadata of the script API, not read by the stand-in.
 */
package com.dralelor.core.script.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD })
public @interface SystemRelationship
{
    Class<?> detailType() default Object.class;
}
