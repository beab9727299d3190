/*
 * Wraps HelpersModule.provideViewHelper as a Factory. get() pulls a Context from its provider and
 * passes it, with the module, to the static method, which rejects a null helper.
 */
package com.calbeno.myday.di.app;

import android.content.Context;

import com.calbeno.myday.util.ViewHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpersModule_ProvideViewHelperFactory implements Factory<ViewHelper> {
  private final HelpersModule module;

  private final Provider<Context> contextProvider;

  public HelpersModule_ProvideViewHelperFactory(HelpersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewHelper get() {
    // The Context provider is resolved on every call, and each call constructs a new ViewHelper
    // through the module.
    return provideViewHelper(module, contextProvider.get());
  }

  public static HelpersModule_ProvideViewHelperFactory create(HelpersModule module,
      Provider<Context> contextProvider) {
    return new HelpersModule_ProvideViewHelperFactory(module, contextProvider);
  }

  public static ViewHelper provideViewHelper(HelpersModule instance, Context context) {
    // A null ViewHelper makes this throw NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideViewHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
