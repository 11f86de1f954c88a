/*
 * Declares the app-wide Dagger component: the listed modules build the objects, and each provision
 * method hands one of them out, such as Firebase clients, Retrofit and OkHttp, databases, config
 * integrators, preferences, feature flags and order-history use cases. No nested Builder or
 * Factory is declared, so Dagger generates a default builder that accepts these modules.
 * Components that depend on this one can only see the types returned here.
 */
package com.zenmetec.core.app.dagger.components

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenmetec.aiden.Aiden
import com.zenmetec.aiden.base.resources.AidenResources
import com.zenmetec.connectivitymanager.ConnectionFlow
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.app.dagger.module.AidenModule
import com.zenmetec.core.app.dagger.module.AppModule
import com.zenmetec.core.app.dagger.module.FeatureFlagModule
import com.zenmetec.core.app.dagger.module.NetworkModule
import com.zenmetec.core.app.dagger.module.OrderHistoryModule
import com.zenmetec.core.app.dagger.module.RepositoryModule
import com.zenmetec.core.app.dagger.module.SettingsPreferenceModule
import com.zenmetec.core.app.dagger.scope.AppScope
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.firestore.TabsFirestoreManager
import com.zenmetec.core.repository.model.MasterDataModel
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.connectionmanager.ConnectionManager
import com.zenmetec.core.util.network.NetworkLoggerInterceptor
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.countdowncounter.CountdownCounter
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.featureflag.FeatureFlagManager
import com.zenmetec.featureflag.repository.FeatureFlagRepository
import com.zenmetec.firestoreintegrator.integrator.appconfig.DeviceEnvFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.FeaturesFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.OraclePosFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.PaymentFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.PrinterReceiptFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.PromoCrmFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.SetupFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.ViewFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.di.FirestoreIntegratorModule
import com.zenmetec.kiosk.repository.database.MasterDataDatabase
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.migrate.di.DatabaseMigrationModule
import com.zenmetec.migrate.di.NewOrderCartModule
import com.zenmetec.migrate.repository.appconfig.AppConfigRepository
import com.zenmetec.ordercart.domain.repository.OrderCartRepository
import com.zenmetec.orderhistory.data.source.OrderHistoryScheduler
import com.zenmetec.orderhistory.domain.usecase.DeleteOrderHistory
import com.zenmetec.orderhistory.domain.usecase.SaveOrderHistory
import com.zenmetec.paymentmanager.util.usb.UsbPaymentPermissionChecker
import com.zenmetec.promotion.PromotionRepository
import com.zenmetec.promotion.data.di.PromotionRepositoryModule
import com.zenmetec.promotion.domain.repository.PromotionPaymentMethodRepo
import com.zenmetec.promotion.domain.repository.PromotionPreference
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import com.zenmetec.remoteconfigmanager.di.RemoteConfigModule
import com.zenmetec.settings.data.di.SettingsRepositorySingletonModule
import com.zenmetec.settings.domain.repository.SettingFeaturesAvailability
import com.zenmetec.settings.domain.repository.SettingsPreferences
import com.zenmetec.settings.domain.usecases.AppConfigFirestoreSyncValidation
import com.zenmetec.settings.domain.util.PrinterUtil
import com.zenmetec.theme.data.ThemeDataProcessor
import com.zenmetec.theme.manager.ThemeManager
import dagger.Component
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * A binding that is missing or duplicated across these modules fails at compile time. So does a
 * second binding added in another module for a type already provided here, unless it carries a
 * qualifier.
 */
@AppScope
@Component(
    modules = [
        AppModule::class,
        NetworkModule::class,
        RepositoryModule::class,
        RepositoryMigrationModule::class,
        RemoteConfigModule::class,
        DatabaseMigrationModule::class,
        FirestoreIntegratorModule::class,
        SettingsRepositorySingletonModule::class,
        SettingsPreferenceModule::class,
        OrderHistoryModule::class,
        FeatureFlagModule::class,
        NewOrderCartModule::class,
        AidenModule::class,
        PromotionRepositoryModule::class
    ]
)
/**
 * The component carries both AppScope and Singleton, so bindings marked with either scope are
 * created once per component instance. Unscoped bindings are rebuilt on every call to their
 * provision method.
 */
@Singleton
interface AppComponent {
    /**
     * Dagger resolves each provision method by its return type, not its name. Renaming a method is
     * only a source change for callers, but changing a return type changes which binding is
     * exposed. Removing a method hides that type from dependent components.
     */
    fun context(): Context
    fun firestore(): FirebaseFirestore
    fun masterData(): MasterDataModel
    fun retrofit(): Retrofit
    fun okHttpClient(): OkHttpClient
    fun masterDataDatabase(): MasterDataDatabase
    fun zenmetecAnalytics(): ZenmeTecAnalytics
    /**
     * The platform SQLiteDatabase and MasterDataDatabase are separate bindings, so each needs its
     * own provider.
     */
    fun database(): SQLiteDatabase
    fun firebaseAnalytics(): FirebaseAnalytics
    fun remoteConfig(): FirebaseRemoteConfig
    fun tabsFirestoreManager(): TabsFirestoreManager
    fun remoteConfigManager(): RemoteConfigManager
    fun networkLogInterceptor(): NetworkLoggerInterceptor
    fun apiCoreConstant(): ApiCoreConstant
    /**
     * Each app-config integrator is a distinct type with its own provision method. A dependent
     * component can inject only the integrators listed in this block.
     */
    fun paymentFirestoreIntegrator(): PaymentFirestoreIntegrator
    fun oraclePosFirestoreIntegrator(): OraclePosFirestoreIntegrator
    fun printerReceiptFirestoreIntegrator(): PrinterReceiptFirestoreIntegrator
    fun deviceEnvFirestoreIntegrator(): DeviceEnvFirestoreIntegrator
    fun featuresFirestoreIntegrator(): FeaturesFirestoreIntegrator
    fun viewFirestoreIntegrator(): ViewFirestoreIntegrator
    fun setupFirestoreIntegrator(): SetupFirestoreIntegrator
    fun promoCrmFirestoreIntegrator(): PromoCrmFirestoreIntegrator
    fun appConfigRepository(): AppConfigRepository
    fun styleManager(): StyleManager
    fun themeManager(): ThemeManager
    fun connectionManager(): ConnectionManager
    /**
     * ConnectionManager and ConnectionFlow are independent bindings, and exposing one does not
     * expose the other.
     */
    fun connectionFlow(): ConnectionFlow
    fun zenmetecLanguage(): ZenmeTecLanguage
    fun settingPreference(): SettingsPreferences
    fun preference(): AppsPreferences
    fun countdownCounter(): CountdownCounter
    /**
     * FeatureFlagManager here and FeatureFlag below are different types, and each needs its own
     * binding despite the similar method names.
     */
    fun featureFlags(): FeatureFlagManager
    fun orderCartRepository(): OrderCartRepository
    /**
     * The method name does not match the return type. Injection still uses
     * UsbPaymentPermissionChecker, which is the only thing Dagger looks at.
     */
    fun usbPaymentDeviceManager(): UsbPaymentPermissionChecker
    fun featureFlagRepository(): FeatureFlagRepository
    fun appConfigCloudSyncValidation(): AppConfigFirestoreSyncValidation
    fun settingFeatureAvailibility(): SettingFeaturesAvailability
    fun schedulerOrderHistory(): OrderHistoryScheduler
    fun themeDataProcessor(): ThemeDataProcessor
    fun printerUtil(): PrinterUtil
    fun featureFlag(): FeatureFlag
    /**
     * This method returns AidenResources, so dependents requesting that type receive this binding
     * whatever the method is called.
     */
    fun recommendationPreference(): AidenResources
    fun aiden(): Aiden
    fun promotionPreference(): PromotionPreference
    fun promotionPaymentMethod(): PromotionPaymentMethodRepo
    fun promotionRepository(): PromotionRepository
    fun logger(): ZenmetecLog
    /**
     * The save and delete use cases are exposed so dependent components can inject them.
     * OrderHistoryModule is also included in the Hilt singleton module, so both graphs share these
     * bindings.
     */
    fun saveOrderHistory(): SaveOrderHistory
    fun deleteOrderHistory(): DeleteOrderHistory
}
