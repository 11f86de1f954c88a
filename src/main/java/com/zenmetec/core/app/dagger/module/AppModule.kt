/*
 * Supplies the app-level Dagger graph from the single Application passed to the constructor, whose
 * context feeds preferences, the SQLite helper, connectivity, theme and settings objects.
 * ZenmeTecDatabase is built once, and its SQLiteDatabase handle goes to the language, style and
 * order-cart providers. MasterDataModel instead takes the helper, along with the service,
 * Firestore manager, theme, style and an ApiCoreConstant built from remote config and a Moshi
 * adapter. Logging runs from AppsPreferences through LogPrefs into ZenmetecLog, which analytics
 * and the USB payment checker both use. All providers but five are @AppScope: the app preference
 * uses @Singleton, and four are unscoped, so those four run on every injection.
 */
package com.zenmetec.core.app.dagger.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.zenmetec.commons.data.local.AppPreference
import com.zenmetec.commons.data.local.AppPreferenceContract
import com.zenmetec.commons.room.AppDatabase
import com.zenmetec.connectivitymanager.ConnectionFlow
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.app.dagger.scope.AppScope
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.constant.RemoteConfigUrl
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.database.ZenmeTecDatabase
import com.zenmetec.core.repository.firestore.TabsFirestoreManager
import com.zenmetec.core.repository.model.MasterDataModel
import com.zenmetec.core.repository.repo.OrderCartSyncImpl
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.connectionmanager.ConnectionManager
import com.zenmetec.core.util.connectionmanager.ConnectionManagerImpl
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.core.util.preferences.LogPreferences
import com.zenmetec.core.util.theme.ZenmetecTheme
import com.zenmetec.countdowncounter.CountdownCounter
import com.zenmetec.kiosk.repository.database.dao.theme.FontFamilyDAO
import com.zenmetec.kiosk.repository.database.dao.theme.FontSizeDAO
import com.zenmetec.kiosk.repository.database.dao.theme.FontWeightDAO
import com.zenmetec.kiosk.repository.database.dao.theme.LetterSpacingDAO
import com.zenmetec.kiosk.repository.database.dao.theme.LineHeightDAO
import com.zenmetec.kiosk.repository.database.dao.theme.ParagraphIndentDAO
import com.zenmetec.kiosk.repository.database.dao.theme.ParagraphSpacingDAO
import com.zenmetec.kiosk.repository.database.dao.theme.SemanticColorDAO
import com.zenmetec.kiosk.repository.database.dao.theme.ThemeColorDAO
import com.zenmetec.kiosk.repository.database.dao.theme.TypefaceDAO
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.log.ZenmetecLogImpl
import com.zenmetec.log.util.LogPrefs
import com.zenmetec.migrate.manager.database.DatabaseMigrationManager
import com.zenmetec.ordercart.domain.repository.OrderCartSync
import com.zenmetec.orderhistory.data.source.OrderHistoryScheduler
import com.zenmetec.orderhistory.domain.repository.OrderHistoryRepository
import com.zenmetec.orderhistory.domain.usecase.DeleteOrderHistory
import com.zenmetec.orderhistory.domain.usecase.SaveOrderHistory
import com.zenmetec.paymentmanager.util.usb.UsbPaymentPermissionChecker
import com.zenmetec.settings.data.repository.SettingFeaturesAvailibilityImpl
import com.zenmetec.settings.domain.repository.SettingFeaturesAvailability
import com.zenmetec.settings.domain.repository.SettingsPreferences
import com.zenmetec.settings.domain.usecases.AppConfigFirestoreSyncValidation
import com.zenmetec.theme.data.ThemeDataProcessor
import com.zenmetec.theme.firestore.ThemeFirestoreIntegrator
import com.zenmetec.theme.manager.ThemeManager
import com.zenmetec.theme.manager.ThemeManagerImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * This module has a constructor argument, so Dagger cannot create it itself; the component's
 * builder or factory must be given an instance built with the Application.
 */
@Module
class AppModule(private val application: Application) {

    private val context: Context = application.applicationContext

    /**
     * This preference file is separate from PREF_ZENMETEC. Renaming either file name would strand
     * values already saved under the old name.
     */
    @Singleton
    @Provides
    fun provideAppPreference(context: Context): AppPreferenceContract = AppPreference(context.getSharedPreferences("appPreference",
        Context.MODE_PRIVATE))

    /**
     * Unscoped, so Dagger calls AppDatabase.getAppDatabase each time an AppDatabase is injected.
     */
    @Provides
    fun provideAppDatabase(context: Context): AppDatabase = AppDatabase.getAppDatabase(context.applicationContext)

    @AppScope
    @Provides
    fun firebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Every Context parameter resolved in this component comes from here, so it is the
     * applicationContext captured when the module was constructed.
     */
    @AppScope
    @Provides
    fun context(): Context = context

    /**
     * The Application itself is passed here instead of the context field; both are
     * application-level, so the theme object is not tied to any screen.
     */
    @AppScope
    @Provides
    fun zenmetecTheme(
        appsPreferences: AppsPreferences
    ): ZenmetecTheme = ZenmetecTheme(
        context = application,
        appsPreferences = appsPreferences
    )

    /**
     * Scoped, so one helper exists per component; database() and model() both receive that same
     * instance.
     */
    @AppScope
    @Provides
    fun zenmeTecDatabase(
        appsPreferences: AppsPreferences
    ): ZenmeTecDatabase = ZenmeTecDatabase(application, appsPreferences)

    @AppScope
    @Provides
    fun database(
        zenmeTecDatabase: ZenmeTecDatabase
    ): SQLiteDatabase = zenmeTecDatabase.writableDatabase

    /**
     * This is the unqualified SharedPreferences binding: any class that injects SharedPreferences
     * gets the PREF_ZENMETEC file, not the appPreference file that AppPreference wraps.
     */
    @AppScope
    @Provides
    fun preferences(): SharedPreferences = context.getSharedPreferences(PREF_ZENMETEC, Context.MODE_PRIVATE)


    /**
     * MasterDataModel receives the ZenmeTecDatabase helper rather than the shared SQLiteDatabase
     * handle. Requesting it also makes Dagger build ApiCoreConstant, and with it the remote config
     * and Moshi adapter, first.
     */
    @AppScope
    @Provides
    fun model(
        coreService: AppCoreService,
        appsPreferences: AppsPreferences,
        database: ZenmeTecDatabase,
        firestoreManager: TabsFirestoreManager,
        zenmetecTheme: ZenmetecTheme,
        styleManager: StyleManager,
        apiCoreConstant: ApiCoreConstant,
        databaseMigrationManager: DatabaseMigrationManager
    ): MasterDataModel = MasterDataModel(
        application = application,
        appCoreService = coreService,
        appsPreferences = appsPreferences,
        zenmeTecDb = database,
        firestoreManager = firestoreManager,
        zenmetecTheme = zenmetecTheme,
        styleManager = styleManager,
        apiCoreConstant = apiCoreConstant,
        databaseMigrationManager = databaseMigrationManager
    )

    /**
     * Language and StyleManager share the one scoped SQLiteDatabase from ZenmeTecDatabase with
     * MasterDataModel and OrderCartSync.
     */
    @AppScope
    @Provides
    fun zenmetecLanguage(
        appsPreferences: AppsPreferences,
        database: SQLiteDatabase
    ): ZenmeTecLanguage = ZenmeTecLanguage(context, appsPreferences, database)

    /**
     * Analytics takes the scoped ZenmetecLog, so it and every other logger user write through the
     * same ZenmetecLogImpl instance.
     */
    @AppScope
    @Provides
    fun zenmetecAnalytics(
        appsPreferences: AppsPreferences,
        logger: ZenmetecLog,
        firebaseAnalytics: FirebaseAnalytics,
        firestore: FirebaseFirestore
    ): ZenmeTecAnalytics = ZenmeTecAnalytics(
        appsPreferences,
        logger,
        firebaseAnalytics,
        firestore
    )

    /**
     * The constructor takes database before preferences, the reverse of ZenmeTecLanguage's order;
     * the arguments are positional, so the two calls must not be copied into each other.
     */
    @AppScope
    @Provides
    fun styleManager(
        appsPreferences: AppsPreferences,
        database: SQLiteDatabase
    ): StyleManager = StyleManager(context, database, appsPreferences)

    /**
     * Built with no arguments; scoping means every injection site shares one counter instance.
     */
    @AppScope
    @Provides
    fun provideCountdownCounter(): CountdownCounter = CountdownCounter()

    /**
     * The type JsonAdapter<RemoteConfigUrl> must stay bound only once in the component, or Dagger
     * reports a duplicate binding for this parameter.
     */
    @AppScope
    @Provides
    fun provideApiCore(
        remoteConfig: FirebaseRemoteConfig,
        adapter: JsonAdapter<RemoteConfigUrl>
    ): ApiCoreConstant = ApiCoreConstant(remoteConfig, adapter)

    @AppScope
    @Provides
    fun provideMoshiAdapter(): JsonAdapter<RemoteConfigUrl> {
        // A new Moshi is built here with no extra adapters or factories registered, and only the
        // RemoteConfigUrl adapter is kept from it.
        return Moshi.Builder()
            .build()
            .adapter(RemoteConfigUrl::class.java)
    }

    /**
     * Only the OrderCartSync interface is exposed, so swapping the implementation means changing
     * just this return.
     */
    @AppScope
    @Provides
    fun provideOrderCartSync(
        database: SQLiteDatabase,
        appsPreferences: AppsPreferences
    ): OrderCartSync {
        return OrderCartSyncImpl(database, appsPreferences)
    }

    /**
     * Scoping keeps one ConnectionFlow, so provideConnectionManager and any direct injector
     * observe the same object.
     */
    @AppScope
    @Provides
    fun provideConnectionFlow() : ConnectionFlow = ConnectionFlow(context)

    /**
     * Wraps the scoped ConnectionFlow in ConnectionManagerImpl and exposes only the
     * ConnectionManager interface.
     */
    @AppScope
    @Provides
    fun provideConnectionManager(
        connectionFlow: ConnectionFlow
    ): ConnectionManager {
        return ConnectionManagerImpl(connectionFlow)
    }

    /**
     * The logger depends on LogPrefs, which in turn depends on AppsPreferences. Nothing here may
     * inject ZenmetecLog back into that chain, or Dagger reports a dependency cycle.
     */
    @AppScope
    @Provides
    fun provideLogger(logPrefs: LogPrefs): ZenmetecLog {
        return ZenmetecLogImpl(logPrefs)
    }

    /**
     * Adapts AppsPreferences to the LogPrefs interface through LogPreferences, forming the middle
     * link of the logger chain.
     */
    @AppScope
    @Provides
    fun provideLoggerPrefs(appsPreferences: AppsPreferences): LogPrefs = LogPreferences(appsPreferences)

    /**
     * This and the next two providers are unscoped, so each injection gets a fresh object; the two
     * use cases each wrap the component's OrderHistoryRepository binding.
     */
    @Provides
    fun provideOrderHistoryScheduler(): OrderHistoryScheduler {
        return OrderHistoryScheduler(context)
    }

    @Provides
    fun provideSaveOrderHistory(repository: OrderHistoryRepository): SaveOrderHistory {
        return SaveOrderHistory(repository)
    }

    @Provides
    fun provideDeleteOrderHistory(repository: OrderHistoryRepository): DeleteOrderHistory {
        return DeleteOrderHistory(repository)
    }

    /**
     * Uses the module's application context, the shared logger and the preferences; being scoped,
     * one checker exists per component.
     */
    @AppScope
    @Provides
    fun provideUsbPaymentPermissionChecker(logger : ZenmetecLog, appsPreferences: AppsPreferences): UsbPaymentPermissionChecker {
        return UsbPaymentPermissionChecker(context, logger, appsPreferences)
    }

    /**
     * Dagger resolves each DAO by its type, but the DAOs are passed into ThemeDataProcessor by
     * position, so their order must match its constructor parameters.
     */
    @AppScope
    @Provides
    fun provideThemeDataProcessor(
        themeColorDAO: ThemeColorDAO,
        semanticColorDAO: SemanticColorDAO,
        fontFamilyDAO: FontFamilyDAO,
        fontSizeDAO: FontSizeDAO,
        fontWeightDAO: FontWeightDAO,
        lineHeightDAO: LineHeightDAO,
        paragraphIndentDAO: ParagraphIndentDAO,
        paragraphSpacingDAO: ParagraphSpacingDAO,
        typefaceDAO: TypefaceDAO,
        letterSpacingDAO: LetterSpacingDAO
    ): ThemeDataProcessor = ThemeDataProcessor(
        themeColorDAO,
        semanticColorDAO,
        fontFamilyDAO,
        fontSizeDAO,
        fontWeightDAO,
        lineHeightDAO,
        paragraphIndentDAO,
        paragraphSpacingDAO,
        typefaceDAO,
        letterSpacingDAO
    )

    /**
     * Wraps the injected FirebaseFirestore; in this module, provideThemeManager is its only
     * consumer.
     */
    @AppScope
    @Provides
    fun provideThemeFirestoreIntegrator(
        firestore: FirebaseFirestore
    ): ThemeFirestoreIntegrator {
        return ThemeFirestoreIntegrator(firestore)
    }

    /**
     * Joins local theme processing with settings and the Firestore integrator; requesting
     * ThemeManager first builds the processor and all ten DAOs behind it.
     */
    @AppScope
    @Provides
    fun provideThemeManager(
        themeDataProcessor: ThemeDataProcessor,
        settingsPreferences: SettingsPreferences,
        themeFirestoreIntegrator: ThemeFirestoreIntegrator
    ): ThemeManager {
        return ThemeManagerImpl(
            context,
            themeDataProcessor,
            settingsPreferences,
            themeFirestoreIntegrator
        )
    }

    /**
     * Takes Context as a parameter rather than using the field; that parameter resolves to
     * context(), so it is the same application context.
     */
    @AppScope
    @Provides
    fun provideSettingFeaturesAvailability(
        context: Context
    ): SettingFeaturesAvailability {
        return SettingFeaturesAvailibilityImpl(
            context
        )
    }

    /**
     * Named arguments tie each dependency to its constructor parameter; the availability passed in
     * is the scoped instance from provideSettingFeaturesAvailability.
     */
    @AppScope
    @Provides
    fun provideAppConfigFirestoreSyncValidation(
        settingsPreferences: SettingsPreferences,
        settingFeaturesAvailability: SettingFeaturesAvailability
    ): AppConfigFirestoreSyncValidation {
        return AppConfigFirestoreSyncValidation(
            settingsPreferences = settingsPreferences,
            settingFeaturesAvailability = settingFeaturesAvailability
        )
    }

    private companion object {
        /**
         * Private, so other classes reach this preference file only through the SharedPreferences
         * returned by preferences().
         */
        private const val PREF_ZENMETEC: String = "eMenu-Preferences"
    }
}
