/*
 * Installs SettingsPreferences into Hilt's SingletonComponent, backed by SettingsPreferecesImpl
 * built from AppsPreferences and ApiCoreConstant. Because of @Singleton, the whole app shares one
 * instance, created on first request.
 */
package com.zenmetec.core.app.dagger.module

import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.core.util.preferences.SettingsPreferecesImpl
import com.zenmetec.settings.domain.repository.SettingsPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class SettingsPreferenceModule {

    @Provides
    @Singleton
    fun provideSettingsPreferences(
        appsPreferences: AppsPreferences,
        apiCoreConstant: ApiCoreConstant
    ): SettingsPreferences = SettingsPreferecesImpl(appsPreferences, apiCoreConstant)
}
