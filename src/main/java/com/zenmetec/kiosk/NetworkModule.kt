/*
 * Registers the networking singletons in a Koin module: a Gson parser, an OkHttp client with
 * logging and Stetho interceptors, and a Retrofit instance built from both plus an RxJava2 call
 * adapter. It also registers Firestore, FirebaseAuth and a scheduler provider. Koin creates each
 * singleton on first lookup and resolves its arguments by type through get(), so declaration order
 * inside invoke does not matter. Gson still needs the AppsPreferences that PreferenceModule
 * registers in the same container.
 */
package com.zenmetec.kiosk

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.fatboyindustrial.gsonjodatime.DateTimeConverter
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zenmetec.commons.util.SchedulerProvider
import com.zenmetec.commons.util.SchedulerProviderContract
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.util.deserializer.PersonalizationDeserializer
import com.zenmetec.core.util.preferences.AppsPreferences
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.joda.time.DateTime
import org.koin.core.module.Module
import org.koin.dsl.bind
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

internal object NetworkModule : Function1<Module, Unit> {
    /**
     * For Retrofit, the three get() calls resolve Gson, OkHttpClient and CallAdapter.Factory from
     * the parameter types of provideRetrofit.
     */
    override fun invoke(module: Module) {
        // Gson Config
        module.single { provideGson(get()) }

        // OkHttpClient
        module.single { provideHttpClient(get()) }

        // OkHttpLoggingInterceptor
        module.single { provideHttpLoggingInterceptor() }

        // Retrofit
        module.single { provideRetrofit(get(), get(), get()) }

        // provideCallAdapterFactory
        module.single { provideCallAdapterFactory() }

        // FirestoreCloud
        module.single { provideFirestoreInstance() }

        // FirebaseAuth
        module.single { FirebaseAuth.getInstance() }

        // Scheduler
        module.single { SchedulerProvider() }.bind(SchedulerProviderContract::class)
    }

    internal fun provideCallAdapterFactory(): CallAdapter.Factory = RxJava2CallAdapterFactory.create()

    /**
     * Lenient parsing tolerates slightly malformed JSON. Joda DateTime fields go through
     * DateTimeConverter, and PersonalisationEntity goes through a deserializer that is handed the
     * preferences.
     */
    internal fun provideGson(preferences: AppsPreferences): Gson {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.setLenient()
        gsonBuilder.registerTypeAdapter(DateTime::class.java, DateTimeConverter())
        gsonBuilder.registerTypeAdapter(PersonalisationEntity::class.java, PersonalizationDeserializer(preferences))
        return gsonBuilder.create()
    }

    private fun provideFirestoreInstance(): FirebaseFirestore {
        return FirebaseFirestore.getInstance()
    }

    /**
     * Logging runs as an application interceptor, once per call, while Stetho sits at network
     * level and sees each request actually sent. Reads and writes wait up to 60 seconds; the
     * connect timeout keeps the OkHttp default.
     */
    internal fun provideHttpClient(interceptor: HttpLoggingInterceptor) =
        OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addNetworkInterceptor(StethoInterceptor())
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

    internal fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Timber.tag("eMenu-Android").d(message)
            }
        })
        // BODY level logs request and response lines, headers and bodies, each through Timber at
        // debug level under a fixed tag.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return httpLoggingInterceptor
    }

    internal fun provideRetrofit(
        gson: Gson, client: OkHttpClient, factory: CallAdapter.Factory
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl("http://menu-service.stage.example/emenusvc/")
            .addCallAdapterFactory(factory)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
}
