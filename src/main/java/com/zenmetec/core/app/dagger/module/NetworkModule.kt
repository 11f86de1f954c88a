/*
 * Builds the app's HTTP stack and Firebase handles for a Dagger graph: an OkHttpClient with a
 * chain of interceptors, a lenient Gson with custom adapters, and a Retrofit that joins them and
 * produces the service interfaces. The SharedPreferences passed to the constructor is wrapped as
 * AppsPreferences. That wrapper then feeds the correlation interceptor, the Gson deserializers,
 * the base URL choice and the Firestore tab manager. Bindings are AppScope, except the cashback
 * source and the correlation interceptor, which are Singleton.
 */
package com.zenmetec.core.app.dagger.module

import android.content.SharedPreferences
import com.fatboyindustrial.gsonjodatime.DateTimeConverter
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zenmetec.aiden.personalisation.data.model.Personalisation
import com.zenmetec.cashback.CashbackRepository
import com.zenmetec.commons.data.local.AppPreferenceContract
import com.zenmetec.commons.data.remote.CashbackApiService
import com.zenmetec.commons.data.source.CashbackDataSource
import com.zenmetec.core.app.dagger.scope.AppScope
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.repository.firestore.TabsFirestoreManager
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.deserializer.AidenPersonalisationDeserializer
import com.zenmetec.core.util.deserializer.PersonalizationDeserializer
import com.zenmetec.core.util.network.CorrelationIdInterceptor
import com.zenmetec.core.util.network.NetworkLoggerInterceptor
import com.zenmetec.core.util.network.ToStringConverterFactory
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.log.ZenmetecLog
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.joda.time.DateTime
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

@Module
class NetworkModule(private val preferences: SharedPreferences) {

    @AppScope
    @Provides
    fun httpLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // BASIC logs only the request line and response status, without headers or bodies.
        interceptor.level = HttpLoggingInterceptor.Level.BASIC
        return interceptor
    }

    @AppScope
    @Provides
    fun networkLoggerInterceptor(logger: ZenmetecLog): NetworkLoggerInterceptor {
        return NetworkLoggerInterceptor(
            logger,
            emptyList()
        )
    }

    @AppScope
    @Provides
    fun okHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        networkLoggerInterceptor: NetworkLoggerInterceptor,
        correlationIdInterceptor: CorrelationIdInterceptor
    ): OkHttpClient {
        // Application interceptors run in the order they are added. The correlation ID is attached
        // before either logger sees the request, and the timeout interceptor runs last, after both
        // loggers.
        return OkHttpClient.Builder()
            .addInterceptor(correlationIdInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(networkLoggerInterceptor)
            .addInterceptor(object : Interceptor {
                // The CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT request headers are parsed
                // as whole seconds, and an absent or empty header falls back to 60. For example,
                // READ_TIMEOUT: 120 alone gives connect 60 s, read 120 s and write 60 s. A
                // non-numeric value makes toInt throw NumberFormatException during the call.
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    //get timeout value set in header.if value is not set take default value
                    val connectTimeoutMillis = request.header("CONNECT_TIMEOUT")
                    val readTimeoutMillis = request.header("READ_TIMEOUT")
                    val writeTimeoutMillis = request.header("WRITE_TIMEOUT")
                    val timeoutInSeconds = 60
                    val finalConnect = if (!connectTimeoutMillis.isNullOrEmpty()) {
                        (connectTimeoutMillis ?: "60").toInt()
                    } else {
                        timeoutInSeconds
                    }
                    val finalRead = if (!readTimeoutMillis.isNullOrEmpty()) {
                        (readTimeoutMillis ?: "60").toInt()
                    } else {
                        timeoutInSeconds
                    }
                    val finalWrite = if (!writeTimeoutMillis.isNullOrEmpty()) {
                        (writeTimeoutMillis ?: "60").toInt()
                    } else {
                        timeoutInSeconds
                    }
                    // The overrides apply only to this call's chain, and the headers stay on the
                    // request as it continues.
                    return chain
                        .withConnectTimeout(finalConnect, TimeUnit.SECONDS)
                        .withReadTimeout(finalRead, TimeUnit.SECONDS)
                        .withWriteTimeout(finalWrite, TimeUnit.SECONDS)
                        .proceed(request)
                }
            })
            .build()
    }


    @AppScope
    @Provides
    fun callAdapterFactory(): CallAdapter.Factory {
        return RxJava2CallAdapterFactory.create()
    }

    @AppScope
    @Provides
    fun gson(appsPreferences: AppsPreferences): Gson {
        // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names.
        // Both personalisation deserializers are handed AppsPreferences, and unregistered types
        // use Gson's reflective default.
        val gsonBuilder = GsonBuilder().setLenient()
        gsonBuilder.registerTypeAdapter(DateTime::class.java, DateTimeConverter())
        gsonBuilder.registerTypeAdapter(PersonalisationEntity::class.java, PersonalizationDeserializer(appsPreferences))
        gsonBuilder.registerTypeAdapter(Personalisation::class.java, AidenPersonalisationDeserializer(appsPreferences))
        return gsonBuilder.create()
    }

    @AppScope
    @Provides
    fun retrofit(
        mClient: OkHttpClient, gson: Gson, appsPreferences: AppsPreferences
    ): Retrofit {
        // The base URL is chosen once, when this Retrofit is built: a non-empty localServerUrl
        // wins, otherwise the fixed fallback is used. Retrofit rejects a base URL whose path lacks
        // a trailing slash. Converter factories are tried in the order added, so
        // ToStringConverterFactory is asked first and Gson takes the types it declines.
        // callAdapterFactory() is called directly, creating its own factory instead of using the
        // injected binding.
        return Retrofit.Builder()
            .baseUrl(
                if (appsPreferences.localServerUrl.isNotEmpty()) appsPreferences.localServerUrl else "http://localservice.stage.example/emenusvc/"
            )
            .addCallAdapterFactory(callAdapterFactory())
            .addConverterFactory(ToStringConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(mClient)
            .build()

    }

    @AppScope
    @Provides
    fun appService(retrofit: Retrofit): AppCoreService {
        // Retrofit generates the implementation from the interface's annotations, sharing the
        // client, Gson and base URL above.
        return retrofit.create(AppCoreService::class.java)
    }

    @AppScope
    @Provides
    fun firestore(): FirebaseFirestore {
        return FirebaseFirestore.getInstance()
    }

    @AppScope
    @Provides
    fun firebaseAuth(): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }

    @AppScope
    @Provides
    fun appsPreference(): AppsPreferences {
        // Wraps the constructor's SharedPreferences, and as an AppScope binding this one wrapper
        // is shared by every consumer in the scope.
        return AppsPreferences(preferences)
    }

    @AppScope
    @Provides
    fun tabsFirestoreManager(
        appsPreferences: AppsPreferences,
        firestore: FirebaseFirestore,
        firebaseAuth: FirebaseAuth,
        styleManager: StyleManager
    ): TabsFirestoreManager {
        return TabsFirestoreManager(
            appsPreferences,
            firestore,
            firebaseAuth,
            styleManager
        )
    }

    @Provides
    @Singleton
    fun provideCashbackDataSource(
        retrofit: Retrofit,
        appPreference: AppPreferenceContract
    ): CashbackDataSource {
        // The cashback API uses the same Retrofit, base URL and interceptors, and the repository
        // is exposed only through its CashbackDataSource interface. It needs an
        // AppPreferenceContract binding, separate from AppsPreferences.
        val apiService = retrofit.create(CashbackApiService::class.java)
        return CashbackRepository(apiService, appPreference)
    }

    @Provides
    @Singleton
    fun providesCorrelationIdInterceptor(appPreference: AppsPreferences): CorrelationIdInterceptor {
        return CorrelationIdInterceptor(appPreference)
    }
}
