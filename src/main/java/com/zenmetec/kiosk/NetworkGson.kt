/*
 * Koin definition function building Gson through NetworkModule.provideGson, first resolving
 * AppsPreferences from the scope, which fails if no definition exists.
 */
package com.zenmetec.kiosk

import com.google.gson.Gson
import com.zenmetec.core.util.preferences.AppsPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkGson : Function2<Scope, ParametersHolder, Gson> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Gson {
        return NetworkModule.provideGson(scope.get<AppsPreferences>())
    }
}
