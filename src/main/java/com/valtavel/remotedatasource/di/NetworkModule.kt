package com.valtavel.remotedatasource.di

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.valtavel.localdatasource.shared.SharedPref
import com.valtavel.remotedatasource.model.NetworkResponseAdapterFactory
import com.valtavel.remotedatasource.services.chatgpt.ChatRequestConverterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Base URLs, keys and the chat model come from Java system properties read when a client is
 * built; the URL defaults point at the stand-in server on this machine (stubs/StubServer).
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * The chat-completion client. A key, when set, goes out as a bearer token.
     */
    @Provides
    @Singleton
    fun provideRetrofitClient(@ApplicationContext context: Context): Retrofit {
        val key = System.getProperty("chatgptv2.chatKey")
        val model = System.getProperty("chatgptv2.chatModel", "gpt-3.5-turbo")
        return Retrofit.Builder()
            .baseUrl(System.getProperty("chatgptv2.chatUrl", "http://localhost:8765/v1/"))
            .client(client(key?.let { "Authorization" to "Bearer $it" }))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(ChatRequestConverterFactory(model, moshi))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    /**
     * The app's own backend. Every request carries the authorization key saved at login, read
     * at request time.
     */
    @Provides
    @Singleton
    @Named("server")
    fun provideServerRetrofitClient(
        @ApplicationContext context: Context,
        sharedPref: SharedPref
    ): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("chatgptv2.serverUrl", "http://localhost:8765/"))
        .client(
            OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("Authorization", sharedPref.getAuthorization())
                        .build()
                )
            }).build()
        )
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    /**
     * The Rytr client. A key, when set, goes out in Rytr's "Authentication" header.
     */
    @Provides
    @Singleton
    @Named("rytr")
    fun provideRytrRetrofitClient(@ApplicationContext context: Context): Retrofit {
        val key = System.getProperty("chatgptv2.rytrKey")
        return Retrofit.Builder()
            .baseUrl(System.getProperty("chatgptv2.rytrUrl", "http://localhost:8765/rytr/v1/"))
            .client(client(key?.let { "Authentication" to "Bearer $it" }))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    private fun client(header: Pair<String, String>?): OkHttpClient {
        val builder = OkHttpClient.Builder()
        if (header != null) {
            builder.addInterceptor(Interceptor { chain ->
                chain.proceed(chain.request().newBuilder().header(header.first, header.second).build())
            })
        }
        return builder.build()
    }
}
