/*
 * Binds the feature flag interfaces under @AppScope, so each is created once per component that
 * uses that scope. FeatureFlag is built directly from an unqualified Context. The manager and
 * repository bindings return implementations that Dagger builds itself, so those classes must be
 * injectable.
 */
package com.zenmetec.core.app.dagger.module

import android.content.Context

import com.zenmetec.core.app.dagger.scope.AppScope
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.featureflag.FeatureFlagImpl
import com.zenmetec.featureflag.FeatureFlagManager
import com.zenmetec.featureflag.FeatureFlagManagerImpl
import com.zenmetec.featureflag.repository.FeatureFlagRepository
import com.zenmetec.featureflag.repository.FeatureFlagRepositoryImpl

import dagger.Module
import dagger.Provides

@Module
class FeatureFlagModule {

    @AppScope
    @Provides
    fun provideFeatureFlag(context: Context): FeatureFlag {
        return FeatureFlagImpl(context)
    }

    @AppScope
    @Provides
    fun provideFeatureFlagManager(featureFlagManagerImpl: FeatureFlagManagerImpl): FeatureFlagManager {
        return featureFlagManagerImpl
    }

    @AppScope
    @Provides
    fun provideFeatureFlagRepository(featureFlagRepository: FeatureFlagRepositoryImpl): FeatureFlagRepository {
        return featureFlagRepository
    }
}
