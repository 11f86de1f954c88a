/*
 * Builds a SplashV2ViewModel for Koin from the scope, pulling its interactor and
 * scheduler-provider contracts.
 */
package com.zenmetec.kiosk

import com.zenmetec.commons.util.SchedulerProviderContract
import com.zenmetec.core.module.splash.SplashV2InteractorContract
import com.zenmetec.core.module.splash.SplashV2ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SplashV2ViewModelDefinition : Function2<Scope, ParametersHolder, SplashV2ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SplashV2ViewModel {
        // Dependencies resolve by contract type, and a missing binding makes Koin throw when the
        // view model is created.
        return SplashV2ViewModel(
            scope.get<SplashV2InteractorContract>(),
            scope.get<SchedulerProviderContract>()
        )
    }
}
