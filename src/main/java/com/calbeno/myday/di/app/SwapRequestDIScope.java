/*
 * Marks bindings that are kept once per SwapRequestComponent instance, so each new child component
 * gets fresh ones.
 */
package com.calbeno.myday.di.app;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SwapRequestDIScope {
}
