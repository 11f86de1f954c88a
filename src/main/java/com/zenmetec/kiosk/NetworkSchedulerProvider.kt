/*
 * Koin definition function that constructs a SchedulerProvider with its no-argument constructor on
 * each call; scope and parameters are ignored.
 */
package com.zenmetec.kiosk

import com.zenmetec.commons.util.SchedulerProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkSchedulerProvider : Function2<Scope, ParametersHolder, SchedulerProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SchedulerProvider {
        return SchedulerProvider()
    }
}
