/*
 * Builds a new RemoteDataSourceImpl on every get() from a Retrofit and a SharedPref, which are
 * fetched anew from their providers each time. create wraps the two providers in a factory, while
 * newInstance builds directly from values already in hand.
 */
package com.valtavel.remotedatasource.remote;

import com.valtavel.localdatasource.shared.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataSourceImpl_Factory implements Factory<RemoteDataSourceImpl> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public RemoteDataSourceImpl_Factory(Provider<Retrofit> retrofitProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.retrofitProvider = retrofitProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public RemoteDataSourceImpl get() {
    // Retrofit is fetched before SharedPref, which matters only if their providers have side
    // effects.
    return newInstance(retrofitProvider.get(), sharedPrefProvider.get());
  }

  public static RemoteDataSourceImpl_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new RemoteDataSourceImpl_Factory(retrofitProvider, sharedPrefProvider);
  }

  public static RemoteDataSourceImpl newInstance(Retrofit retrofit, SharedPref sharedPref) {
    return new RemoteDataSourceImpl(retrofit, sharedPref);
  }
}
