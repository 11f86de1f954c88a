/*
 * Supplies the settings screen's bindings that AppComponent does not, and keeps the owning
 * SettingActivity so the view and model can be built around it. Retrofit from the parent graph is
 * turned into the bill, report and cloud-settings services. The view, the model, the printer
 * manager and the KFC model then feed SettingPresenter. A second chain builds the Firestore sync:
 * DeviceEnvRepository feeds both the local and the Firestore settings repositories, and
 * SyncSettingsFromFirestore combines these with the messages repository before the presenter
 * receives it. Every provider is SettingScope, so one component hands out one shared object per
 * type.
 */
package com.zenmetec.core.module.settings.dagger

import android.content.Context

import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.commons.room.AppDatabase
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.settings.SettingActivity
import com.zenmetec.core.module.settings.mvp.SettingModel
import com.zenmetec.core.module.settings.mvp.SettingPresenter
import com.zenmetec.core.module.settings.mvp.SettingView
import com.zenmetec.core.repository.service.BillService
import com.zenmetec.core.repository.service.ReportService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.core.util.printer.AppPrinterTranslation
import com.zenmetec.firestoreintegrator.integrator.appconfig.DeviceEnvFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.FeaturesFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.PaymentFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.PrinterReceiptFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.PromoCrmFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.SetupFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.ViewFirestoreIntegrator
import com.zenmetec.kiosk.module.kfc.KFCModel
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.printer.PrinterManager
import com.zenmetec.printer.PrinterManagerImp
import com.zenmetec.printer.util.PrinterDispatcher
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import com.zenmetec.settings.data.network.CloudSettingsService
import com.zenmetec.settings.data.repository.DeviceEnvRepositoryImpl
import com.zenmetec.settings.data.repository.SettingsFirestoreRepositoryImpl
import com.zenmetec.settings.data.repository.SettingsLocalRepositoryImpl
import com.zenmetec.settings.data.repository.SettingsMessagesRepositoryImpl
import com.zenmetec.settings.domain.repository.DeviceEnvRepository
import com.zenmetec.settings.domain.repository.SettingFeaturesAvailability
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository
import com.zenmetec.settings.domain.repository.SettingsLocalRepository
import com.zenmetec.settings.domain.repository.SettingsMessagesRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import com.zenmetec.settings.domain.usecases.AppConfigFirestoreSyncAvailibility
import com.zenmetec.settings.domain.usecases.SyncSettingsFromFirestore
import com.zenmetec.settings.domain.util.PrinterUtil

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Module
class SettingModule(
    private val activity: SettingActivity
) {

    /**
     * Pairs a fresh PrinterDispatcher with a printer translation that wraps the shared language
     * object. The result is exposed as the PrinterManager interface, which is the type the
     * presenter requests.
     */
    @SettingScope
    @Provides
    fun providePrinterManagerImp(
        logger: ZenmetecLog,
        translator: ZenmeTecLanguage
    ): PrinterManager {
        return PrinterManagerImp(
            PrinterDispatcher(),
            AppPrinterTranslation(translator),
            logger,
        )
    }

    /**
     * Hands AppDatabase the application context whatever Context the graph binds, so an activity
     * context never reaches the database factory.
     */
    @SettingScope
    @Provides
    fun appDatabase(context: Context): AppDatabase {
        return AppDatabase.getAppDatabase(context.applicationContext)
    }

    /**
     * Retrofit generates the BillService implementation; in this module only the KFC model
     * consumes it.
     */
    @SettingScope
    @Provides
    fun billService(retrofit: Retrofit) =
        retrofit.create(BillService::class.java)

    /**
     * In this module only DeviceEnvRepository consumes this service.
     */
    @SettingScope
    @Provides
    fun cloudSettingsService(retrofit: Retrofit) =
        retrofit.create(CloudSettingsService::class.java)

    @SettingScope
    @Provides
    fun kfcModel(
        context: Context,
        appsPreferences: AppsPreferences,
        appsDatabase: AppDatabase,
        billService: BillService,
        logger: ZenmetecLog
    ): KFCModel {
        return KFCModel(context, appsPreferences, appsDatabase, billService, logger)
    }

    /**
     * The activity is passed as the model's first argument instead of an injected Context, which
     * ties the model to this screen's activity.
     */
    @SettingScope
    @Provides
    fun model(
        appsPreferences: AppsPreferences,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics,
        okHttpClient: OkHttpClient,
        service: ReportService,
        apiCoreConstant: ApiCoreConstant,
    ): SettingModel {
        return SettingModel(
            activity,
            appsPreferences,
            zenmeTecLanguage,
            styleManager,
            zenmeTecAnalytics,
            okHttpClient,
            service,
            apiCoreConstant,
        )
    }

    /**
     * Argument order differs from parameter order: the constructor takes kfcModel and logger
     * before printerManager, so any edit must keep the constructor's positions.
     * AppConfigFirestoreSyncAvailibility has no provider in this module, so Dagger must resolve it
     * from AppComponent or an injectable constructor.
     */
    @SettingScope
    @Provides
    fun presenter(
        view: SettingView,
        model: SettingModel,
        printerManager: PrinterManager,
        kfcModel: KFCModel,
        logger: ZenmetecLog,
        appConfigFirestoreSyncAvailibility: AppConfigFirestoreSyncAvailibility,
        syncSettingsFromFirestore: SyncSettingsFromFirestore
    ): SettingPresenter {
        return SettingPresenter(
            view,
            model,
            kfcModel,
            logger,
            printerManager,
            appConfigFirestoreSyncAvailibility,
            syncSettingsFromFirestore,
        )
    }

    /**
     * The model provider above requests ReportService; the order of provider declarations inside a
     * module does not matter to Dagger.
     */
    @SettingScope
    @Provides
    fun reportService(retrofit: Retrofit) =
        retrofit.create(ReportService::class.java)

    /**
     * Binds the messages repository to its Context-based implementation; SyncSettingsFromFirestore
     * consumes it.
     */
    @SettingScope
    @Provides
    fun provideSettingMessageRepository(
        context: Context
    ) : SettingsMessagesRepository =
        SettingsMessagesRepositoryImpl(context)

    /**
     * Because DeviceEnvRepository is scoped, this repository and the Firestore repository share
     * the same instance within one component.
     */
    @SettingScope
    @Provides
    fun provideSettingsLocalRepository(
        settingsPreferences: SettingsPreferences,
        printerUtil: PrinterUtil,
        deviceEnvRepository: DeviceEnvRepository,
    ) : SettingsLocalRepository =
        SettingsLocalRepositoryImpl(settingsPreferences, printerUtil, deviceEnvRepository)

    /**
     * Wraps the seven Firestore integrators together with preferences, the device environment
     * repository and the Firestore client; none of these are provided in this module.
     */
    @SettingScope
    @Provides
    fun provideSettingsFirestoreRepository(
        deviceEnvFirestoreIntegrator: DeviceEnvFirestoreIntegrator,
        featuresFirestoreIntegrator: FeaturesFirestoreIntegrator,
        paymentFirestoreIntegrator: PaymentFirestoreIntegrator,
        printerReceiptFirestoreIntegrator: PrinterReceiptFirestoreIntegrator,
        promoCrmFirestoreIntegrator: PromoCrmFirestoreIntegrator,
        setupFirestoreIntegrator: SetupFirestoreIntegrator,
        viewFirestoreIntegrator: ViewFirestoreIntegrator,
        settingsPreferences: SettingsPreferences,
        deviceEnvRepository: DeviceEnvRepository,
        firebaseFirestore: FirebaseFirestore
    ): SettingsFirestoreRepository =
        SettingsFirestoreRepositoryImpl(
            deviceEnvFirestoreIntegrator,
            featuresFirestoreIntegrator,
            paymentFirestoreIntegrator,
            printerReceiptFirestoreIntegrator,
            promoCrmFirestoreIntegrator,
            setupFirestoreIntegrator,
            viewFirestoreIntegrator,
            settingsPreferences,
            deviceEnvRepository,
            firebaseFirestore
        )

    /**
     * Combines preferences, feature availability, both settings repositories and the messages
     * repository into the sync use case that the presenter receives.
     */
    @SettingScope
    @Provides
    fun provideSyncAppConfigFirestoreToLocal(
        settingsPreferences: SettingsPreferences,
        localRepository: SettingsLocalRepository,
        settingFeaturesAvailability: SettingFeaturesAvailability,
        firestoreRepository: SettingsFirestoreRepository,
        settingsMessagesRepository: SettingsMessagesRepository
    ) : SyncSettingsFromFirestore =
        SyncSettingsFromFirestore(settingsPreferences, localRepository, settingFeaturesAvailability, firestoreRepository, settingsMessagesRepository)

    /**
     * Builds the device environment repository from remote config and the cloud settings service
     * created above.
     */
    @SettingScope
    @Provides
    fun provideDeviceEnvRepository(
        remoteConfigManager: RemoteConfigManager,
        cloudSettingsService: CloudSettingsService
    ) : DeviceEnvRepository =
        DeviceEnvRepositoryImpl(remoteConfigManager, cloudSettingsService)

    /**
     * The same scoped instance is injected into SettingActivity.view and passed to the presenter,
     * so both work on one view object.
     */
    @SettingScope
    @Provides
    fun view(
        apiCoreConstant: ApiCoreConstant,
        settingFeaturesAvailability: SettingFeaturesAvailability,
        printerUtil: PrinterUtil
    ): SettingView {
        return SettingView(
            activity,
            apiCoreConstant,
            settingFeaturesAvailability,
            printerUtil,
        )
    }
}
