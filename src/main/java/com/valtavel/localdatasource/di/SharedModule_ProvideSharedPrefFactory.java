/*
 * Supplies a SharedPref to the dependency graph: each get() pulls a Context from the provider and
 * passes it to the provideSharedPref method of the SharedModule.INSTANCE object. The result is
 * null-checked before it is returned.
 */
package com.valtavel.localdatasource.di;

import android.content.Context;

import com.valtavel.localdatasource.shared.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedModule_ProvideSharedPrefFactory implements Factory<SharedPref> {
  private final Provider<Context> appProvider;

  public SharedModule_ProvideSharedPrefFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharedPref get() {
    return provideSharedPref(appProvider.get());
  }

  public static SharedModule_ProvideSharedPrefFactory create(Provider<Context> appProvider) {
    return new SharedModule_ProvideSharedPrefFactory(appProvider);
  }

  public static SharedPref provideSharedPref(Context app) {
    // If the module method returns null, this throws instead of handing a null SharedPref to the
    // caller.
    return Preconditions.checkNotNullFromProvides(SharedModule.INSTANCE.provideSharedPref(app));
  }
}
