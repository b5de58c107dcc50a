/*
 * Builds a new SharedPrefImpl from the provider's Context on every get() call, so no instance is
 * cached here. The static newInstance constructs one straight from a Context without a factory.
 */
package com.valtavel.localdatasource.shared;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefImpl_Factory implements Factory<SharedPrefImpl> {
  private final Provider<Context> contextProvider;

  public SharedPrefImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SharedPrefImpl_Factory create(Provider<Context> contextProvider) {
    return new SharedPrefImpl_Factory(contextProvider);
  }

  public static SharedPrefImpl newInstance(Context context) {
    return new SharedPrefImpl(context);
  }
}
