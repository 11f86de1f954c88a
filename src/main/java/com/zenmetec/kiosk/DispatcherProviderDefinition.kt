/*
 * Koin definition that builds a new DispatcherProvider each time it is invoked; the registration
 * decides whether that happens once or on every lookup.
 */
package com.zenmetec.kiosk

import com.zenmetec.common.util.coroutine.DispatcherProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

internal object DispatcherProviderDefinition : Function2<Scope, ParametersHolder, DispatcherProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): DispatcherProvider = DispatcherProvider()
}
