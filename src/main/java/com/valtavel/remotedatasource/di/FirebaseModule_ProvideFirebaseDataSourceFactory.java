/*
 * Supplies a RemoteDataSource by getting a Retrofit and a SharedPref from their providers and
 * passing both to provideFirebaseDataSource on the held FirebaseModule instance. Each get() asks
 * both providers again, so whether the same objects come back depends on how those providers are
 * scoped.
 */
package com.valtavel.remotedatasource.di;

import com.valtavel.localdatasource.shared.SharedPref;
import com.valtavel.remotedatasource.firebase.RemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FirebaseModule_ProvideFirebaseDataSourceFactory implements Factory<RemoteDataSource> {
  private final FirebaseModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public FirebaseModule_ProvideFirebaseDataSourceFactory(FirebaseModule module,
      Provider<Retrofit> retrofitProvider, Provider<SharedPref> sharedPrefProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public RemoteDataSource get() {
    // Retrofit is requested before SharedPref, so providers that build their values lazily run in
    // that order.
    return provideFirebaseDataSource(module, retrofitProvider.get(), sharedPrefProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseDataSourceFactory create(FirebaseModule module,
      Provider<Retrofit> retrofitProvider, Provider<SharedPref> sharedPrefProvider) {
    return new FirebaseModule_ProvideFirebaseDataSourceFactory(module, retrofitProvider, sharedPrefProvider);
  }

  public static RemoteDataSource provideFirebaseDataSource(FirebaseModule instance,
      Retrofit retrofit, SharedPref sharedPref) {
    // If the module method returns null, this throws instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseDataSource(retrofit, sharedPref));
  }
}
