/*
 * Sets up app-wide services when the process starts. Dagger's AppComponent is built lazily, and
 * Koin is started in onCreate with modules that take many objects from that same component, so
 * both graphs share the preferences, database and logger. onCreate then installs the RxJava error
 * handler and file logging, configures Realm, and initializes workers, the slider, Stetho and
 * cashback before wiring up Datadog logging and SoLoader. WorkManager reads its configuration from
 * this class and builds workers through a factory fed by Dagger. Memory-trim callbacks go to Glide
 * and are reported to Datadog.
 */
package com.zenmetec.core.app

import android.app.Activity
import android.app.Service
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import com.datadog.android.DatadogSite
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.facebook.soloader.SoLoader
import com.facebook.stetho.Stetho
import com.simplymadeapps.quickperiodicjobscheduler.QuickPeriodicJobScheduler
import com.zenmetec.android.redcat.module.RedcatModule
import com.zenmetec.android.redcat.ZenmetecRedcat
import com.zenmetec.android.redcat.base.RedcatConfig
import com.zenmetec.cashback.CashbackManager
import com.zenmetec.communication.CommunicationService
import com.zenmetec.communication.koin.CommunicationModule
import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.core.app.dagger.components.DaggerAppComponent
import com.zenmetec.core.app.dagger.module.AppModule
import com.zenmetec.core.app.dagger.module.NetworkModule
import com.zenmetec.core.communication.KioskCommunication
import com.zenmetec.core.redcat.KioskRedcat
import com.zenmetec.core.redcat.KioskRedcatConfig
import com.zenmetec.core.repository.database.TableDynamicUI
import com.zenmetec.core.repository.database.TableSKU
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.core.util.network.NetworkInterceptorList
import com.zenmetec.core.util.printer.AppPrinterTranslation
import com.zenmetec.core.util.timber.ErrorLogTree
import com.zenmetec.core.util.timber.FileLoggingTree
import com.zenmetec.core.widget.slider.ZenmeTecSliderLoadingService
import com.zenmetec.core.worker.ZenmetecWorkerFactory
import com.zenmetec.core.worker.ZenmetecWorkerManager
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.featureflag.FeatureFlagImpl
import com.zenmetec.kiosk.KoinModules
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.network.interceptor.CustomInterceptorList
import com.zenmetec.network.module.KoinNetworkModule
import com.zenmetec.offlinetransaction.module.KoinOfflineTransactionModule
import com.zenmetec.paymentmanager.AndroidPaymentManager
import com.zenmetec.printer.PrinterManager
import com.zenmetec.printer.PrinterManagerImp
import com.zenmetec.printer.util.PrinterDispatcher
import com.zenmetec.stylemanager.module.StyleManagerKoin
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import io.realm.Realm
import io.realm.RealmConfiguration
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.bind
import org.koin.dsl.module
import ss.com.bannerslider.Slider
import timber.log.Timber

/**
 * Override Application class is only for application level data / service / manager initialization
 * and app initial configuration
 * **/
@HiltAndroidApp
class ZenmeTecApplication : Hilt_ZenmeTecApplication(), Configuration.Provider,
    FeatureFlag.Provider {

    companion object {
        /**
         * Lets callers write ZenmeTecApplication[activity]; the cast throws ClassCastException if
         * the process runs a different Application class.
         */
        operator fun get(activity: Activity): ZenmeTecApplication {
            return activity.application as ZenmeTecApplication
        }

        /**
         * A FragmentActivity is also an Activity, so Kotlin picks this more specific overload for
         * it; the result is the same cast.
         */
        operator fun get(activity: FragmentActivity): ZenmeTecApplication {
            return activity.application as ZenmeTecApplication
        }

        operator fun get(service: Service): ZenmeTecApplication {
            return service.application as ZenmeTecApplication
        }
    }

    override val featureFlag: FeatureFlag by lazy { FeatureFlagImpl(this@ZenmeTecApplication) }
    val jobScheduler = QuickPeriodicJobScheduler(this)
    /**
     * Built on first access, which may come from onCreate, a Koin factory or the worker factory,
     * and then reused. NetworkModule is made from the AppModule's preferences, so the AppModule
     * must be built first.
     */
    val appComponent: AppComponent by lazy {
        val appModule = AppModule(this@ZenmeTecApplication)
        val networkModule = NetworkModule(appModule.preferences())

        DaggerAppComponent
            .builder()
            .appModule(appModule)
            .networkModule(networkModule)
            .build()
    }
    /**
     * Resolved from Koin on first use, so it must not be read before startKoin has run in
     * onCreate. Koin binds ZenmetecLog to appComponent.logger(), so this is the Dagger logger.
     */
    private val logger: ZenmetecLog by inject()
    private val flipperNetworkPlugin: NetworkFlipperPlugin by inject()
    /**
     * Lazy, so the Dagger graph and these six dependencies are only created when WorkManager first
     * asks for its configuration.
     */
    private val zenmetecWorkerFactory: ZenmetecWorkerFactory by lazy {
        ZenmetecWorkerFactory(
            appComponent.retrofit(),
            appComponent.masterDataDatabase(),
            appComponent.deleteOrderHistory(),
            appComponent.recommendationPreference(),
            appComponent.promotionRepository(),
            appComponent.promotionPreference()
        )
    }

    /**
     * Called last in onCreate, so native libraries that need SoLoader cannot be loaded before
     * then.
     */
    private fun provideFlipper() {
        SoLoader.init(this, false)
    }

    /**
     * Runs after startKoin, because the injected logger only resolves once Koin has started. Until
     * this plants ErrorLogTree, Timber calls from onCreate reach only the trees planted earlier,
     * such as FileLoggingTree.
     */
    private fun provideLogger() {
        val preferences = appComponent.preference()

        logger.initDataDog(
            this@ZenmeTecApplication,
            DatadogSite.EU1,
            "<DATADOG_CLIENT_TOKEN>",
            "<DATADOG_APPLICATION_ID>",
            preferences.realUserMonitoringEnable,
            true
        )

        // Tags come from the stored preferences at startup, so values changed later are not shown
        // on events logged afterwards.
        logger.addDataDogTag("terminal_id", preferences.terminalId)
        logger.addDataDogTag("brand_merchant_key", preferences.brandMerchantKey)

        Timber.plant(ErrorLogTree(logger))
        AndroidPaymentManager.init(this@ZenmeTecApplication, logger)
    }

    private fun sendLogTrimMemoryDataDog(level: Int) {
        val preferences = appComponent.preference()
        // For example, at TRIM_MEMORY_RUNNING_LOW with merchant key "M1" the message reads
        // "OUT_OF_MEMORY_ERROR | Memory Running Low Level | M1".
        val globalMessage =
            "OUT_OF_MEMORY_ERROR | ${mapTrimMemoryLevel(level)} | ${preferences.merchantKey}"
        when (level) {
            TRIM_MEMORY_RUNNING_MODERATE -> {
                // The OutOfMemoryError is only created and wrapped to go with the log entry;
                // nothing is thrown here.
                logger.dataDogInfo("OUT_OF_MEMORY_ERROR", globalMessage, Exception(OutOfMemoryError()))
            }

            TRIM_MEMORY_RUNNING_LOW -> {
                logger.dataDogInfo("OUT_OF_MEMORY_ERROR", globalMessage, Exception(OutOfMemoryError()))
            }

            TRIM_MEMORY_RUNNING_CRITICAL -> {
                // Only the critical running level is sent as a warning; every other level goes as
                // info.
                logger.dataDogWarning("OUT_OF_MEMORY_ERROR", globalMessage, Exception(OutOfMemoryError()))
            }
            else -> {
                logger.dataDogInfo("OUT_OF_MEMORY_ERROR", globalMessage, Exception(OutOfMemoryError()))
            }
        }
    }

    /**
     * A getter, so each read builds a new Configuration. Workers that ZenmetecWorkerFactory does
     * not create (it returns null) are left to WorkManager's default reflective construction.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(Log.INFO)
            .setWorkerFactory(
                DelegatingWorkerFactory().apply {
                    addFactory(zenmetecWorkerFactory)
                }
            )
            .build()

    override fun onCreate() {
        // Must run first, because the Hilt base class performs its injection there.
        super.onCreate()
        startKoin {
            androidContext(this@ZenmeTecApplication)
            modules(
                listOf(
                    KoinModules.viewModelModule,
                    KoinModules.interactorModule,
                    KoinModules.repositoryModule,
                    KoinModules.apiModule,
                    KoinModules.preferenceModule,
                    KoinModules.miscModule,
                    KoinModules.databaseModule,
                    KoinNetworkModule.networkModule,
                    KoinNetworkModule.apiHelperModule,
                    KoinOfflineTransactionModule.offlineRepositoryModule,
                    RedcatModule.redcatModule,
                    StyleManagerKoin.styleManagerModule,
                    module {
                        // Koin factory definitions build a new object on every resolve, though the
                        // Dagger objects they take from appComponent are shared.
                        factory {
                            KioskRedcatConfig(
                                appComponent.preference()
                            )
                        } bind RedcatConfig::class
                        factory {
                            KioskRedcat(
                                appComponent.preference(),
                                appComponent.zenmetecLanguage(),
                                TableDynamicUI(appComponent.database()),
                                TableSKU(
                                    appComponent.database(),
                                    appComponent.preference()
                                ),
                                featureFlag
                            )
                        } bind ZenmetecRedcat::class
                        factory {
                            PrinterManagerImp(
                                PrinterDispatcher(),
                                AppPrinterTranslation(appComponent.zenmetecLanguage()),
                                get()
                            )
                        } bind PrinterManager::class
                    },
                    module {
                        // single builds this once; requests for CustomInterceptorList get a list
                        // that holds only the network log interceptor.
                        single { NetworkInterceptorList(listOf(appComponent.networkLogInterceptor())) } bind CustomInterceptorList::class
                        // The Koin ZenmetecLog is the Dagger logger, so the injected logger and
                        // the Dagger graph share one object instead of two separate loggers.
                        single { appComponent.logger() } bind ZenmetecLog::class
                    },
                    CommunicationModule.communicationModule,
                    module {
                        factory {
                            KioskCommunication(
                                appComponent.preference(),
                                appComponent.zenmetecLanguage(),
                                get(),
                                get(),
                                get(),
                                appComponent.apiCoreConstant()
                            )
                        } bind CommunicationService::class
                    },
                )
            )
        }

        // Once a handler is set, RxJava hands every uncaught error to it instead of crashing.
        // UndeliverableException is logged as a warning, every other error as an error.
        RxJavaPlugins.setErrorHandler { e ->
            if (e is UndeliverableException) {
                Timber.w(e, "Undeliverable Exception ${e.message}")
            } else {
                Timber.e(e, "Uncaught RxJava error ${e.message}")
            }
        }

        // Planted before the Realm setup, so errors logged from here on reach the log file.
        Timber.plant(FileLoggingTree())

        // The result is discarded; the call forces the lazy Dagger graph and the preferences to be
        // created now.
        appComponent.preference()
        // Realm must be initialized before a configuration is built or an instance is opened.
        Realm.init(this)

        val config = RealmConfiguration.Builder()
            .schemaVersion(16) // Must be bumped when the schema changes
            .allowWritesOnUiThread(true)
            .deleteRealmIfMigrationNeeded()
            .build()
        Realm.setDefaultConfiguration(config)
        // Opening an instance here runs the schema check, and any deletion, during startup instead
        // of at the first later query.
        Realm.getInstance(config)

        ZenmetecWorkerManager.initialize(applicationContext)

        Slider.init(ZenmeTecSliderLoadingService(this))

        Stetho.initialize(
            Stetho.newInitializerBuilder(this)
                .enableDumpapp(Stetho.defaultDumperPluginsProvider(this))
                .build()
        )

        // Uses the Dagger Retrofit, so cashback calls go through the same network setup as the
        // rest of the app.
        CashbackManager.init(context = this@ZenmeTecApplication, appComponent.retrofit())

        provideLogger()
        provideFlipper()
    }

    override fun onTerminate() {
        super.onTerminate()
        // getDefaultInstance opens a reference counted against the default configuration; close
        // releases this one reference.
        val realm = Realm.getDefaultInstance()
        realm.close()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Glide shrinks its caches according to the level before the event is reported.
        GlideApp.get(this).onTrimMemory(level)
        sendLogTrimMemoryDataDog(level)
    }

    private fun mapTrimMemoryLevel(level: Int): String {
        // Only the three running levels have names; UI_HIDDEN, BACKGROUND, MODERATE and COMPLETE
        // all map to "Unknown Level".
        return when (level) {
            TRIM_MEMORY_RUNNING_MODERATE -> "Memory Running Moderate Level"
            TRIM_MEMORY_RUNNING_LOW -> "Memory Running Low Level"
            TRIM_MEMORY_RUNNING_CRITICAL -> "Memory Running Critical Level"
            else -> "Unknown Level"
        }
    }
}
