/*
 * Marker for methods, kept at runtime so reflection can read it; it has no elements.
 */
package com.calbeno.myday.misc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface GermanLanguage {
}
