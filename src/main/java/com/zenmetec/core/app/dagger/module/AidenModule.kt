/*
 * Binds the Aiden and AidenResources interfaces to AidenImpl and AidenResourcesImpl, so each
 * injection of either interface in an @AppScope component receives one shared implementation
 * instance.
 */
package com.zenmetec.core.app.dagger.module

import com.zenmetec.aiden.Aiden
import com.zenmetec.aiden.AidenImpl
import com.zenmetec.aiden.base.resources.AidenResources
import com.zenmetec.core.app.dagger.scope.AppScope
import com.zenmetec.core.util.preferences.AidenResourcesImpl

import dagger.Binds
import dagger.Module

@Module
abstract class AidenModule {

    @AppScope
    @Binds
    abstract fun bindAidenModule(aidenImpl: AidenImpl): Aiden

    @AppScope
    @Binds
    abstract fun bindRecommendationPreferenceModule(recommendationPreferenceImpl: AidenResourcesImpl): AidenResources
}
