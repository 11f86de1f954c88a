/*
 * Supplies the splash screen's Dagger bindings under SplashScope, so each object is built once per
 * SplashComponent. The module is constructed with the SplashActivity, and that activity is passed
 * to the update dialog, the view and the presenter. Dagger fills the presenter's parameters from
 * this module's own providers, such as the KFC model, the legacy-to-Firestore sync use case and
 * the sync service manager. The remaining inputs, such as Retrofit, Context and AppsPreferences,
 * must come from outside this module.
 */
package com.zenmetec.core.module.splash.dagger

import android.content.Context
import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.commons.room.AppDatabase
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.masterdatav2.service.MasterDataSyncServiceManager
import com.zenmetec.core.module.splash.SplashActivity
import com.zenmetec.core.module.splash.mvp.AppUpdateDialog
import com.zenmetec.core.module.splash.mvp.SplashPresenter
import com.zenmetec.core.module.splash.mvp.SplashView
import com.zenmetec.core.module.splash.usecase.SyncSettingsLegacyToFirestore
import com.zenmetec.core.repository.firestore.TabsFirestoreManager
import com.zenmetec.core.repository.model.MasterDataModel
import com.zenmetec.core.repository.service.BillService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlagManager
import com.zenmetec.kiosk.module.kfc.KFCModel
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.migrate.repository.appconfig.AppConfigRepository
import com.zenmetec.promotion.domain.usecase.RefreshKioskToken
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import com.zenmetec.settings.domain.usecases.AppConfigFirestoreSyncValidation
import com.zenmetec.settings.domain.util.PrinterUtil
import com.zenmetec.theme.manager.ThemeManager
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class SplashModule(private val activity: SplashActivity) {
    /**
     * Creates the BillService implementation from the shared Retrofit instance; kfcModel below
     * consumes it.
     */
    @SplashScope @Provides fun service(retrofit: Retrofit) = retrofit.create(BillService::class.java)
    /**
     * Passes the application context instead of the supplied Context, so the database is not tied
     * to an activity's lifetime.
     */
    @SplashScope @Provides fun appDatabase(context: Context): AppDatabase = AppDatabase.getAppDatabase(context.applicationContext)
    /**
     * Because of the scope, the view receives the same dialog instance as any other injection
     * point in this component.
     */
    @SplashScope @Provides fun updateDialog(): AppUpdateDialog = AppUpdateDialog(activity = activity)
    @SplashScope @Provides fun view(appUpdateDialog: AppUpdateDialog): SplashView = SplashView(activity, appUpdateDialog = appUpdateDialog)
    /**
     * Takes sixteen injected dependencies; the activity is added from the module's field rather
     * than from the graph.
     */
    @SplashScope @Provides fun presenter(view: SplashView,
                                         appsPreferences: AppsPreferences,
                                         model: MasterDataModel,
                                         styleManager: StyleManager,
                                         firestoreManager: TabsFirestoreManager,
                                         kfcModel: KFCModel,
                                         apiCoreConstant: ApiCoreConstant,
                                         logger: ZenmetecLog,
                                         masterDataSyncServiceManager: MasterDataSyncServiceManager,
                                         appConfigRepository: AppConfigRepository,
                                         remoteConfigManager: RemoteConfigManager,
                                         appConfigFirestoreSyncValidation: AppConfigFirestoreSyncValidation,
                                         syncSettingsLegacyToFirestore: SyncSettingsLegacyToFirestore,
                                         refreshKioskToken: RefreshKioskToken,
                                         featureFlagManager: FeatureFlagManager,
                                         themeManager: ThemeManager): SplashPresenter {
        // The arguments are positional and must follow SplashPresenter's constructor order;
        // reordering them fails to compile unless the swapped parameter types happen to match.
        return SplashPresenter(activity, view, appsPreferences, model, styleManager, firestoreManager, kfcModel, apiCoreConstant, logger, masterDataSyncServiceManager, appConfigRepository, remoteConfigManager, appConfigFirestoreSyncValidation, syncSettingsLegacyToFirestore, refreshKioskToken, featureFlagManager, themeManager)
    }
    /**
     * KFCModel gets the same scoped AppDatabase and BillService instances that the other providers
     * in this component use.
     */
    @SplashScope @Provides fun kfcModel(context: Context,
                                        appsPreferences: AppsPreferences,
                                        appsDatabase: AppDatabase,
                                        billService: BillService,
                                        logger: ZenmetecLog): KFCModel {
        return KFCModel(context,appsPreferences,appsDatabase, billService, logger)
    }

    /**
     * Combines PrinterUtil and FirebaseFirestore into the SyncSettingsLegacyToFirestore instance
     * that is handed to the presenter.
     */
    @SplashScope @Provides fun firestoreSyncUsecase(printerUtil: PrinterUtil, firebaseFirestore: FirebaseFirestore): SyncSettingsLegacyToFirestore{
        return SyncSettingsLegacyToFirestore(printerUtil,firebaseFirestore)
    }

    /**
     * Built with no arguments; the scope keeps one manager per component, so the presenter and any
     * injected activity field share it.
     */
    @SplashScope
    @Provides
    fun providesMasterDataSyncServiceManager(): MasterDataSyncServiceManager = MasterDataSyncServiceManager()
}
