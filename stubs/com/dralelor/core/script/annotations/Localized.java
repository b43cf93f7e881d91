/*
 * Stand-in for the platform's localized text annotation: metadata of the script API, not read by the stand-in.
 */
package com.dralelor.core.script.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface Localized
{
    String text();
}
