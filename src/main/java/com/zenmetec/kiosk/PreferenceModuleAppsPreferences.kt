/*
 * Koin definition function that builds an AppsPreferences, resolving its argument from the scope
 * by type and ignoring passed parameters.
 */
package com.zenmetec.kiosk

import com.zenmetec.core.util.preferences.AppsPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PreferenceModuleAppsPreferences : Function2<Scope, ParametersHolder, AppsPreferences> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = AppsPreferences(scope.get())
}
