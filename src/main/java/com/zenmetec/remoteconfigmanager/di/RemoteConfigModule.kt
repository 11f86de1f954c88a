/*
 * Hilt module that provides one app-wide FirebaseRemoteConfig and wraps it in the
 * RemoteConfigManager implementation. The manager's provider takes the configured
 * FirebaseRemoteConfig from the first provider, so both share a single Firebase instance.
 */
package com.zenmetec.remoteconfigmanager.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.zenmetec.remoteconfigmanager.R
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import com.zenmetec.remoteconfigmanager.RemoteConfigManagerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RemoteConfigModule {
    @Provides
    @Singleton
    fun provideNewRemoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig
        .getInstance().apply {
            // Loads in-app defaults from the XML resource so reads return these values before any
            // fetch is activated; the returned Task is not awaited.
            setDefaultsAsync(R.xml.remote_config_defaults)
            setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder().apply {
                    // 15 * 60 = 900 seconds, so fetches within 15 minutes of the last one are
                    // served from cache.
                    minimumFetchIntervalInSeconds = 15 * 60
                }.build()
            )
        }
    }

    @Provides
    @Singleton
    fun provideRemoteConfigManager(firebaseRemoteConfig: FirebaseRemoteConfig): RemoteConfigManager {
        return RemoteConfigManagerImpl(firebaseRemoteConfig)
    }
}
