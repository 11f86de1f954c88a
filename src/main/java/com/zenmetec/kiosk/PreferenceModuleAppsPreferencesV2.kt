/*
 * Koin definition function that builds an AppsPreferencesV2, resolving its argument from the scope
 * by type and ignoring passed parameters.
 */
package com.zenmetec.kiosk

import com.zenmetec.commons.util.AppsPreferencesV2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PreferenceModuleAppsPreferencesV2 : Function2<Scope, ParametersHolder, AppsPreferencesV2> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = AppsPreferencesV2(scope.get())
}
