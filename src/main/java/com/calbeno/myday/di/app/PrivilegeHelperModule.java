/*
 * Declares a module with no provider methods, so listing it on AppComponent adds no bindings.
 */
package com.calbeno.myday.di.app;

import dagger.Module;

@Module
public class PrivilegeHelperModule {
}
