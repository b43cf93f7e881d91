/*
 * Stand-in for the platform's system object type annotation: metadata of the script API, not read by the stand-in.
 */
package com.dralelor.core.script.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface SystemObject
{
    Class<?> ormClass() default Object.class;

    Class<?> ormClass2() default Object.class;

    Class<?> wrapperClass() default Object.class;

    Localized displayName() default @Localized(text = "");

    Localized description() default @Localized(text = "");

    boolean queryable() default false;

    String searchDef() default "";

    boolean contentObject() default false;

    boolean siteSpecificFlagSupported() default false;
}
