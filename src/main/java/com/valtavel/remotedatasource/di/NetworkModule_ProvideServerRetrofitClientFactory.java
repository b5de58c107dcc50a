/*
 * Supplies the server Retrofit client by getting a Context and a SharedPref from their providers
 * and passing both to provideServerRetrofitClient. The same NetworkModule instance, fixed at
 * construction, serves every get() call, and every call fetches fresh values from both providers.
 */
package com.valtavel.remotedatasource.di;

import android.content.Context;

import com.valtavel.localdatasource.shared.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideServerRetrofitClientFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public NetworkModule_ProvideServerRetrofitClientFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<SharedPref> sharedPrefProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public Retrofit get() {
    return provideServerRetrofitClient(module, contextProvider.get(), sharedPrefProvider.get());
  }

  public static NetworkModule_ProvideServerRetrofitClientFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<SharedPref> sharedPrefProvider) {
    return new NetworkModule_ProvideServerRetrofitClientFactory(module, contextProvider, sharedPrefProvider);
  }

  public static Retrofit provideServerRetrofitClient(NetworkModule instance, Context context,
      SharedPref sharedPref) {
    // If the module method returns null, this raises an exception here rather than returning null
    // to whoever asked for Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideServerRetrofitClient(context, sharedPref));
  }
}
