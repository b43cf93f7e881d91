/*
 * Stand-in for the platform's system attribute annotation: metadata of the script API, not read by the stand-in.
 */
package com.dralelor.core.script.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD })
public @interface SystemAttribute
{
    Localized displayName() default @Localized(text = "");

    String capiName() default "";

    String type() default "";

    String group() default "";

    double position() default 0;

    boolean queryable() default false;

    boolean localizable() default false;

    boolean direct() default false;

    boolean readOnly() default false;

    boolean mandatory() default false;

    boolean immutableValueList() default false;

    boolean hidden() default false;

    boolean key() default false;

    boolean siteSpecific() default false;

    int fieldLength() default 0;

    int fieldHeight() default 0;

    double minValue() default 0;

    double maxValue() default 0;

    SystemAttributeValue[] values() default {};
}
