/*
 * Marks bindings that are kept once per AppComponent instance. Runtime retention keeps the
 * annotation visible to reflection.
 */
package com.calbeno.myday.di.app;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationScope {
}
