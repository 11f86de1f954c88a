/*
 * Installs a binding into the app-wide singleton component that maps CustomerPreferences to an
 * implementation over AppsPreferences. Every injection site shares one instance.
 */
package com.zenmetec.core.app.dagger.module

import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.core.util.preferences.CustomerPreferencesImpl
import com.zenmetec.home.domain.repository.CustomerPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CustomerPreferenceModule {

    @Provides
    @Singleton
    fun provideCustomerPreferences(appsPreferences: AppsPreferences): CustomerPreferences {
        return CustomerPreferencesImpl(appsPreferences)
    }
}
