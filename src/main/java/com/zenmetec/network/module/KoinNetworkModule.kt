/*
 * Koin definitions that build one shared Retrofit on top of one shared OkHttpClient. Resolving
 * Retrofit pulls in the client. The client in turn pulls in the logging interceptor, the Flipper
 * plugin and a CustomInterceptorList. Neither module here declares a CustomInterceptorList, so
 * Koin must get it from another loaded module. Moshi sits in its own module.
 */
package com.zenmetec.network.module

import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.squareup.moshi.Moshi
import com.zenmetec.network.interceptor.CustomInterceptorList
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber
import java.util.concurrent.TimeUnit

object KoinNetworkModule {

    val apiHelperModule = module {
        single { Moshi.Builder().build() }
    }

    val networkModule = module {
        // Only three arguments are passed, so eventListener stays null and no event listener
        // factory is set.
        single { provideHttpClient(get(), get(), get()) }
        single { provideHttpLoggingInterceptor() }
        single { provideRetrofit(get()) }
        single { NetworkFlipperPlugin() }
    }

    private fun provideHttpClient(
        interceptor: HttpLoggingInterceptor,
        plugin: NetworkFlipperPlugin,
        customInterceptorList: CustomInterceptorList,
        eventListener : EventListener.Factory?= null
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Application interceptors run in the order they are added, so logging sees each request
        // before the custom interceptors below change it.
        builder.addInterceptor(interceptor)
        builder.addNetworkInterceptor(FlipperOkhttpInterceptor(plugin))
        // The connect timeout keeps OkHttp's default; only read and write get 60 seconds.
        builder
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
        val customInterceptor = customInterceptorList.getNetworkInterceptor()
        customInterceptor.forEach {
            builder.addInterceptor(it)
        }
        eventListener?.let { listener->
            builder.eventListenerFactory(listener)
        }
        return builder.build()
    }

    private fun provideHttpLoggingInterceptor() : HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor { message ->
            Timber.tag("ZenmetecNetwork").d(message)
        }
        // BASIC logs only the request and response lines, keeping headers and bodies out of
        // Timber.
        interceptor.level = HttpLoggingInterceptor.Level.BASIC
        return interceptor
    }

    private fun provideRetrofit(client : OkHttpClient) : Retrofit{
        // MoshiConverterFactory.create() builds its own Moshi rather than using the single from
        // apiHelperModule.
        return Retrofit.Builder()
            .baseUrl("https://api.kiosk.example/")
            .addConverterFactory(MoshiConverterFactory.create())
            .client(client)
            .build()
    }
}
