/*
 * Tells Hilt which implementations to supply for the feature flag manager and repository
 * interfaces, each kept as one app-wide instance in the singleton component.
 */
package com.zenmetec.featureflag.di

import com.zenmetec.featureflag.FeatureFlagManager
import com.zenmetec.featureflag.FeatureFlagManagerImpl
import com.zenmetec.featureflag.repository.FeatureFlagRepository
import com.zenmetec.featureflag.repository.FeatureFlagRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class FeatureFlagModuleHilt {

    @Binds
    @Singleton
    abstract fun provideFeatureFlag(
        featureFlagManagerImpl: FeatureFlagManagerImpl
    ): FeatureFlagManager

    @Binds
    @Singleton
    abstract fun provideFeatureFlagRepository(
        featureFlagRepositoryImpl: FeatureFlagRepositoryImpl
    ): FeatureFlagRepository

}
