/*
 * Declares the Dagger providers that assemble the app's shared services: preferences, the SQLite
 * database, JSON parsing, the HTTP stack, logging, analytics, printing and several feature
 * modules. Settings come from the "eMenu-Preferences" SharedPreferences, wrapped in
 * AppsPreferences. That object then shapes the Gson deserializers, the Retrofit base URL, the
 * correlation-id interceptor, the database and the logger. OkHttpClient and Gson feed Retrofit,
 * which in turn produces the service interfaces and the Aiden module. Only providers marked
 * @Singleton are reused; every other provider runs again on each injection.
 */
package com.zenmetec.core.app.dagger.module

import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils

import com.datadog.android.DatadogSite
import com.fatboyindustrial.gsonjodatime.DateTimeConverter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.zenmetec.aiden.Aiden
import com.zenmetec.aiden.AidenImpl
import com.zenmetec.aiden.base.resources.AidenResources
import com.zenmetec.aiden.personalisation.data.model.Personalisation
import com.zenmetec.android.redcat.ZenmetecRedcat
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.constant.RemoteConfigUrl
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.redcat.KioskRedcat
import com.zenmetec.core.repository.database.ZenmeTecDatabase
import com.zenmetec.core.repository.database.TableDynamicUI
import com.zenmetec.core.repository.database.TableSKU
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.repository.repo.OrderCartSyncImpl
import com.zenmetec.core.util.deserializer.AidenPersonalisationDeserializer
import com.zenmetec.core.util.deserializer.PersonalizationDeserializer
import com.zenmetec.core.util.network.CorrelationIdInterceptor
import com.zenmetec.core.util.network.NetworkLoggerInterceptor
import com.zenmetec.core.util.network.ToStringConverterFactory
import com.zenmetec.core.util.preferences.AidenResourcesImpl
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.core.util.preferences.LogPreferences
import com.zenmetec.core.util.printer.AppPrinterTranslation
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.featureflag.FeatureFlagImpl
import com.zenmetec.kiosk.repository.database.MasterDataDatabase
import com.zenmetec.kiosk.repository.database.dao.OrderCartDao
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.log.ZenmetecLogImpl
import com.zenmetec.log.util.LogPrefs
import com.zenmetec.ordercart.domain.repository.OrderCartSync
import com.zenmetec.orderhistory.data.source.OrderHistoryScheduler
import com.zenmetec.orderhistory.domain.repository.OrderHistoryRepository
import com.zenmetec.orderhistory.domain.usecase.DeleteOrderHistory
import com.zenmetec.orderhistory.domain.usecase.SaveOrderHistory
import com.zenmetec.printer.PrinterManager
import com.zenmetec.printer.PrinterManagerImp
import com.zenmetec.printer.util.PrinterDispatcher
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import com.zenmetec.settings.data.network.CloudSettingsService
import com.zenmetec.settings.data.network.ReportService
import com.zenmetec.settings.data.repository.SettingFeaturesAvailibilityImpl
import com.zenmetec.settings.domain.repository.SettingFeaturesAvailability

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import org.joda.time.DateTime

import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit

@Module
class AppModuleHilt {

    /**
     * Unscoped, so each consumer gets its own AppsPreferences wrapper over the SharedPreferences
     * that preferences() returns.
     */
    @Provides
    fun appsPreference(sharedPreferences: SharedPreferences) : AppsPreferences {
        return AppsPreferences(sharedPreferences)
    }

    /**
     * Lets Retrofit service methods return RxJava 2 types; retrofit() calls this method directly
     * instead of receiving the factory by injection.
     */
    @Provides
    fun callAdapterFactory() : CallAdapter.Factory {
        return RxJava2CallAdapterFactory.create()
    }

    /**
     * Opens or creates the database each time it is requested; callers share whatever connection
     * ZenmeTecDatabase keeps open.
     */
    @Provides
    fun database(zenmeTecDatabase: ZenmeTecDatabase): SQLiteDatabase {
        return zenmeTecDatabase.writableDatabase
    }

    @Provides
    fun firebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    @Provides
    fun firestore() : FirebaseFirestore {
        return FirebaseFirestore.getInstance()
    }

    @Provides
    fun gson(appsPreferences: AppsPreferences): Gson {
        // Lenient mode makes Gson accept loosely formed JSON, such as unquoted names or
        // single-quoted strings, instead of failing.
        val gsonBuilder = GsonBuilder()
            .setLenient()
        gsonBuilder.registerTypeAdapter(
            DateTime::class.java,
            DateTimeConverter()
        )
        // Both personalisation types get deserializers built with AppsPreferences; every Gson from
        // this provider carries them, including the one handed to Retrofit.
        gsonBuilder.registerTypeAdapter(
            PersonalisationEntity::class.java,
            PersonalizationDeserializer(appsPreferences)
        )

        gsonBuilder.registerTypeAdapter(
            Personalisation::class.java,
            AidenPersonalisationDeserializer(appsPreferences)
        )
        return gsonBuilder.create()
    }

    @Provides
    fun httpLoggingInterceptor() : HttpLoggingInterceptor  {
        val logging = HttpLoggingInterceptor()
        // BASIC logs only the request line and response status, without headers or bodies.
        logging.level = HttpLoggingInterceptor.Level.BASIC
        return logging
    }

    @Provides
    fun networkLoggerInterceptor(logger: ZenmetecLog) : NetworkLoggerInterceptor {
        return NetworkLoggerInterceptor(logger, emptyList())
    }

    @Provides
    fun okHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor, networkLoggerInterceptor: NetworkLoggerInterceptor, correlationIdInterceptor: CorrelationIdInterceptor): OkHttpClient  {
        // OkHttp runs application interceptors in the order added: correlation id, network logger,
        // HTTP logging, then the timeout interceptor last, just before the call proceeds.
        return OkHttpClient.Builder().apply {
            addInterceptor(correlationIdInterceptor)
            addInterceptor(networkLoggerInterceptor)
            addInterceptor(httpLoggingInterceptor)
            // Per-request timeouts (seconds) taken from request headers, default 60
            addInterceptor(object : Interceptor {
                // Each of the three headers is read the same way: READ_TIMEOUT "120" gives a 120 s
                // read timeout, and an absent or empty header gives 60. A value that is not an
                // integer makes toInt throw NumberFormatException, because the elvis fallback only
                // covers null.
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request: Request = chain.request()
                    var timeInSec = request.headers["CONNECT_TIMEOUT"]

                    val connectTimeout = if (TextUtils.isEmpty(timeInSec)) {
                        60
                    } else {
                        timeInSec?.toInt()?:60
                    }

                    timeInSec = request.headers["READ_TIMEOUT"]
                    val readTimeout = if (TextUtils.isEmpty(timeInSec)) {
                        60
                    } else {
                        timeInSec?.toInt()?:60
                    }

                    timeInSec = request.headers["WRITE_TIMEOUT"]
                    val writeTimeout = if (TextUtils.isEmpty(timeInSec)) {
                        60
                    } else {
                        timeInSec?.toInt()?:60
                    }

                    // The adjusted chain applies only to this call, so the client's own timeouts
                    // stay as they are for other requests; the request goes on unchanged, headers
                    // included.
                    return chain.withConnectTimeout(connectTimeout, TimeUnit.SECONDS)
                        .withReadTimeout(readTimeout, TimeUnit.SECONDS)
                        .withWriteTimeout(writeTimeout, TimeUnit.SECONDS)
                        .proceed(request)
                }
            })
        }.build()
    }

    @Provides
    fun preferences(@ApplicationContext context: Context) : SharedPreferences {
        // Private-mode named store; AppsPreferences, and through it most providers here, read
        // their settings from it.
        return context.getSharedPreferences(
            "eMenu-Preferences",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Unscoped, so each injection builds a new AidenImpl over the injected Retrofit, master data
     * database, resources, remote config and logger.
     */
    @Provides
    fun provideAidenModule(
        @ApplicationContext context: Context,
        retrofit: Retrofit,
        masterDataDatabase: MasterDataDatabase,
        aidenResources: AidenResources,
        remoteConfigManager: RemoteConfigManager,
        logger: ZenmetecLog
    ): Aiden {
        return AidenImpl(
            context,
            retrofit,
            masterDataDatabase,
            aidenResources,
            remoteConfigManager,
            logger
        )
    }

    /**
     * Singleton, so every consumer shares one AidenResourcesImpl built from the context,
     * preferences and the order cart DAO.
     */
    @Singleton
    @Provides
    fun provideRecommendationPreferenceModule(@ApplicationContext context: Context, appsPreferences: AppsPreferences, orderCartDao: OrderCartDao): AidenResources {
        return AidenResourcesImpl(context, appsPreferences, orderCartDao)
    }

    @Singleton
    @Provides
    fun provideFeatureFlagModule(@ApplicationContext context: Context): FeatureFlag {
        return FeatureFlagImpl(context)
    }

    /**
     * Pairs FirebaseRemoteConfig with the RemoteConfigUrl adapter from
     * provideRemoteConfigUrlAdapter.
     */
    @Provides
    fun provideApiCoreConstant(remoteConfig: FirebaseRemoteConfig,
                               moshiAdapter: JsonAdapter<RemoteConfigUrl>): ApiCoreConstant {
        return ApiCoreConstant(remoteConfig, moshiAdapter)
    }

    @Provides
    fun provideCloudSettingService(retrofit: Retrofit): CloudSettingsService {
        // The service takes the base URL and converters of whichever Retrofit instance is injected
        // here, as ReportService does below.
        return retrofit.create(CloudSettingsService::class.java)
    }

    @Provides
    fun provideDailyOperationService(retrofit: Retrofit): ReportService {
        return retrofit.create(ReportService::class.java)
    }

    @Provides
    fun provideDeleteOrderHistory(repository: OrderHistoryRepository): DeleteOrderHistory {
        return DeleteOrderHistory(repository)
    }

    @Provides
    fun provideRemoteConfigUrlAdapter(): JsonAdapter<RemoteConfigUrl> {
        // Uses a plain Moshi with no added adapters, and builds a new instance on each call.
        return Moshi.Builder()
            .build()
            .adapter<RemoteConfigUrl>(RemoteConfigUrl::class.java)
    }

    @Provides
    fun provideSaveOrderHistory(repository: OrderHistoryRepository): SaveOrderHistory {
        return SaveOrderHistory(repository)
    }

    @Provides
    fun providesCorrelationIdInterceptor(appPreference: AppsPreferences): CorrelationIdInterceptor {
        return CorrelationIdInterceptor(appPreference)
    }

    @Provides
    fun retrofit(mClient: OkHttpClient, gson: Gson, appsPreferences: AppsPreferences) : Retrofit  {

        // A non-empty stored local server URL is used; otherwise the fixed default applies.
        // Retrofit requires the URL path to end with "/", so a stored value without it makes
        // baseUrl throw IllegalArgumentException.
        val baseURL = if (appsPreferences.localServerUrl.isNotEmpty()) appsPreferences.localServerUrl else "http://emenulocalservice.stage.example/emenusvc/"

        // Retrofit asks converter factories in the order added, so ToStringConverterFactory gets
        // first chance at each type and Gson handles what it declines.
        return Retrofit.Builder()
            .baseUrl(baseURL)
            .addCallAdapterFactory(callAdapterFactory())
            .addConverterFactory(ToStringConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(mClient)
            .build()
    }

    /**
     * Singleton, so every SQLiteDatabase handed out by database() comes from this one helper.
     */
    @Singleton
    @Provides
    fun zenmeTecDatabase(@ApplicationContext context: Context, appsPreferences: AppsPreferences): ZenmeTecDatabase {
        return ZenmeTecDatabase(context, appsPreferences)
    }

    /**
     * Created once, so it keeps the SQLiteDatabase it was given on first request for as long as
     * the singleton lives.
     */
    @Singleton
    @Provides
    fun provideZenmeTecLanguage(@ApplicationContext context: Context, appPreference: AppsPreferences, database: SQLiteDatabase): ZenmeTecLanguage {
        return ZenmeTecLanguage(context, appPreference, database)
    }

    @Singleton
    @Provides
    fun providePrinterManagerImp(logger: ZenmetecLog, translator: ZenmeTecLanguage): PrinterManager{
        // Wraps the singleton language manager in AppPrinterTranslation and pairs it with a new
        // PrinterDispatcher and the logger.
        return PrinterManagerImp(PrinterDispatcher(),AppPrinterTranslation(translator), logger)
    }

    /**
     * Unscoped, so each injection builds a new analytics object over the shared Firebase Analytics
     * and Firestore instances.
     */
    @Provides
    fun zenmetecAnalytics(appsPreferences: AppsPreferences, logger: ZenmetecLog,firebaseAnalytics: FirebaseAnalytics, firestore: FirebaseFirestore): ZenmeTecAnalytics {
        return ZenmeTecAnalytics(appsPreferences, logger, firebaseAnalytics, firestore)
    }

    @Provides
    fun provideOrderCartSync(database: SQLiteDatabase,appsPreferences: AppsPreferences): OrderCartSync {
        return OrderCartSyncImpl(database,appsPreferences)
    }

    @Provides
    fun provideOrderHistoryScheduler(@ApplicationContext context: Context) : OrderHistoryScheduler {
        return OrderHistoryScheduler(context)
    }

    @Provides
    fun provideSettingFeaturesAvailibility(@ApplicationContext context: Context): SettingFeaturesAvailability {
        return SettingFeaturesAvailibilityImpl(context)
    }

    @Provides
    fun provideRedcat(appsPreferences: AppsPreferences, languageManager: ZenmeTecLanguage, database: SQLiteDatabase, featureFlag: FeatureFlag): ZenmetecRedcat {
        // Both table helpers share the injected SQLiteDatabase; TableSKU also receives the
        // preferences.
        return KioskRedcat(
            appsPreferences,
            languageManager,
            TableDynamicUI(database),
            TableSKU(database, appsPreferences),
            featureFlag
        )
    }
    
    @Provides
    fun provideLogger(@ApplicationContext context: Context,logPrefs: LogPrefs): ZenmetecLog {
        // Unscoped, so each injection builds a new logger and calls initDataDog on it for the EU1
        // Datadog site.
        return ZenmetecLogImpl(logPrefs).also {
            it.initDataDog(context, DatadogSite.EU1, "YOUR_DATADOG_CLIENT_TOKEN", "YOUR_DATADOG_APPLICATION_ID", false)
        }
    }

    @Provides
    fun provideLoggerPrefs(appsPreferences: AppsPreferences) : LogPrefs{
        // Log settings come from LogPreferences, which is built over AppsPreferences.
        return LogPreferences(appsPreferences)
    }
}
