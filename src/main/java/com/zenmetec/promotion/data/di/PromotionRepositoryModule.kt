/*
 * Wires the promotion data layer for Hilt in the singleton component. The preference store wraps
 * the datastore config, and the API service is created from Retrofit. Both feed
 * PromotionRepositoryImpl together with the remote config and settings. The payment-method
 * repository is built separately from the SQLite database and the master-data DAO.
 */
package com.zenmetec.promotion.data.di

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.zenmetec.featureflag.FeatureFlagImpl
import com.zenmetec.kiosk.repository.database.MasterDataDatabase
import com.zenmetec.promotion.PromotionRepository
import com.zenmetec.promotion.data.repository.PromotionPaymentMethodRepoImpl
import com.zenmetec.promotion.data.repository.PromotionPreferenceImpl
import com.zenmetec.promotion.data.repository.PromotionRepositoryImpl
import com.zenmetec.promotion.data.source.datastore.PromotionDatastoreConfig
import com.zenmetec.promotion.data.source.remote.PromotionApiService
import com.zenmetec.promotion.domain.repository.PromotionPaymentMethodRepo
import com.zenmetec.promotion.domain.repository.PromotionPreference
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import com.zenmetec.settings.domain.repository.SettingsPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class PromotionRepositoryModule {
    /**
     * Arguments are passed positionally, so their order must match PromotionRepositoryImpl's
     * constructor parameters.
     */
    @Singleton
    @Provides
    fun providePromotionRepository(
        remoteConfigManager: RemoteConfigManager,
        settingsPreferences: SettingsPreferences,
        promotionPreference: PromotionPreference,
        promotionApiService: PromotionApiService,
    ): PromotionRepository = PromotionRepositoryImpl(
        remoteConfigManager,
        settingsPreferences,
        promotionPreference,
        promotionApiService
    )

    /**
     * The preference store reads and writes through the shared datastore config.
     */
    @Singleton
    @Provides
    fun providePromotionPreference(
        promotionDatastoreConfig: PromotionDatastoreConfig
    ): PromotionPreference = PromotionPreferenceImpl(promotionDatastoreConfig)

    @Singleton
    @Provides
    fun providePromotionDatastoreConfig(
        context: Context
    ): PromotionDatastoreConfig = PromotionDatastoreConfig(context)

    /**
     * Retrofit.create generates the implementation from the interface's annotations, and the
     * singleton scope keeps a single proxy.
     */
    @Singleton
    @Provides
    fun providePromotionApiService(
        retrofit: Retrofit
    ): PromotionApiService = retrofit.create(PromotionApiService::class.java)

    /**
     * The FeatureFlagImpl is constructed here from the Context rather than injected. Its
     * databaseMigration flag decides whether payment methods come from the DAO or from the raw
     * SQLite table. The DAO is taken from the MasterDataDatabase instance.
     */
    @Singleton
    @Provides
    fun providePaymentMethodRepository(
        context: Context,
        sqLiteDatabase: SQLiteDatabase,
        masterdataDatabase: MasterDataDatabase
    ): PromotionPaymentMethodRepo = PromotionPaymentMethodRepoImpl(
        sqLiteDatabase,
        masterdataDatabase.paymentMethodDAO,
        FeatureFlagImpl(context)
    )
}
