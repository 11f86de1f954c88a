/*
 * Registers a private SharedPreferences file and two preference wrappers built on it as Koin
 * singletons; the Context needed by provideSharedPreference must already be resolvable in the
 * container.
 */
package com.zenmetec.kiosk

import android.content.Context
import android.content.SharedPreferences
import com.zenmetec.common.util.preference.CorePreferences
import com.zenmetec.commons.util.AppsPreferencesV2
import com.zenmetec.commons.util.AppsPreferencesV2Contract
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.log.util.LogPrefs
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds

internal object PreferenceModule : Function1<Module, Unit> {
    /**
     * The single AppsPreferences instance is also returned for CorePreferences and LogPrefs
     * lookups, so all three types share one object.
     */
    override fun invoke(module: Module) {
        // SharedPreference
        module.single { provideSharedPreference(get()) }

        // Preference
        module.single { AppsPreferences(get()) }.binds(
            arrayOf(
                CorePreferences::class,
                LogPrefs::class
            )
        )

        // Preference V2
        module.single { AppsPreferencesV2(get()) }.bind(AppsPreferencesV2Contract::class)
    }

    internal fun provideSharedPreference(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "eMenu-Preferences",
            Context.MODE_PRIVATE
        )
    }
}
