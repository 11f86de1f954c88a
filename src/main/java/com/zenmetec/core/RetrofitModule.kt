/*
 * Wires networking into Koin: an OkHttp client feeds one shared Retrofit, which builds the CoreApi
 * service that backs the splash repository.
 */
package com.zenmetec.core

import com.zenmetec.commons.data.remote.CoreApi
import com.zenmetec.core.repository.repo.SplashV2Repository
import com.zenmetec.core.repository.repo.SplashV2RepositoryContract
import com.zenmetec.core.util.network.ToStringConverterFactory
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Factories give a new API proxy and repository on each get(), but Retrofit is single, so its
 * client is created only once, when Retrofit is first resolved.
 */
val networkModule: Module = module {
    factory { provideOkHttpClient() }
    factory { provideCoreApi(retrofit = get()) }
    factory<SplashV2RepositoryContract> { provideSplashRepository(coreApi = get()) }
    single { provideRetrofit(okHttpClient = get()) }
}

fun provideCoreApi(retrofit: Retrofit): CoreApi = retrofit.create(CoreApi::class.java)

/**
 * Lets service interface methods return RxJava 2 types.
 */
fun callAdapterFactory(): CallAdapter.Factory = RxJava2CallAdapterFactory.create()

fun provideOkHttpClient(): OkHttpClient {
    return OkHttpClient().newBuilder()
        .build()
}

fun provideSplashRepository(coreApi: CoreApi): SplashV2RepositoryContract =
    SplashV2Repository(coreApi)

fun provideRetrofit(
    okHttpClient: OkHttpClient
): Retrofit = Retrofit.Builder()
    .baseUrl("http://local-service.stage.example/emenusvc/")
    .addCallAdapterFactory(callAdapterFactory())
    .addConverterFactory(ToStringConverterFactory())
    .addConverterFactory(GsonConverterFactory.create())
    .client(okHttpClient)
    .build()
