/*
 * Hilt module in the singleton component that gives the whole app one shared instance of each
 * redirection interface. Three of the implementations are built with no arguments. The settings
 * one gets an AppsPreferences wrapping the private shared-preferences file "eMenu-Preferences",
 * opened from the application context.
 */
package com.zenmetec.core.util.redirection.di

import android.content.Context
import com.zenmetec.component.domain.navigation.CommonRedirection
import com.zenmetec.component.domain.navigation.PinRedirection
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.core.util.redirection.CommonRedirectionImpl
import com.zenmetec.core.util.redirection.HomeRedirectionImpl
import com.zenmetec.core.util.redirection.PinRedirectionImpl
import com.zenmetec.core.util.redirection.SettingsRedirectionImpl
import com.zenmetec.home.domain.route.HomeRedirection
import com.zenmetec.settings.domain.router.SettingsRedirection
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RedirectionModule {

    @Provides
    @Singleton
    fun bindCommonRedirection(): CommonRedirection {
        return CommonRedirectionImpl()
    }

    @Provides
    @Singleton
    fun bindHomeRedirection(): HomeRedirection {
        return HomeRedirectionImpl()
    }

    @Provides
    @Singleton
    fun bindPinRedirection(): PinRedirection {
        return PinRedirectionImpl()
    }

    @Provides
    @Singleton
    fun provideSettingRedirection(@ApplicationContext context: Context): SettingsRedirection {
        // A fresh AppsPreferences is built here rather than injected, but Android returns the same
        // SharedPreferences object for the same file name within a process, so it sees the same
        // stored values as other instances opened on this name.
        val appsPreferences = AppsPreferences(
            context.getSharedPreferences(
                "eMenu-Preferences",
                Context.MODE_PRIVATE
            )
        )

        return SettingsRedirectionImpl(appsPreferences)
    }

}
