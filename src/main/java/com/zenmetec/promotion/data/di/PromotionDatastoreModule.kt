/*
 * Provides the promotion datastore configuration as an application-wide singleton.
 */
package com.zenmetec.promotion.data.di

import android.content.Context
import com.zenmetec.promotion.data.source.datastore.PromotionDatastoreConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PromotionDatastoreModule {
    /**
     * Built from the Context that Hilt supplies, with one instance shared for the app's lifetime.
     */
    @Singleton
    @Provides
    fun providePromotionDatastoreConfig(
        context: Context,
    ): PromotionDatastoreConfig = PromotionDatastoreConfig(context)
}
