/*
 * Koin definition function that delegates to PreferenceModule.provideSharedPreference with a
 * Context taken from the scope; passed parameters are unused.
 */
package com.zenmetec.kiosk

import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PreferenceModuleSharedPreferences : Function2<Scope, ParametersHolder, SharedPreferences> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = PreferenceModule.provideSharedPreference(scope.get())
}
