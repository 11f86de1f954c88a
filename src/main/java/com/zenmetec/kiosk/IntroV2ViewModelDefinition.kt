/*
 * Builds an IntroV2ViewModel for Koin by resolving its interactor contract from the calling scope,
 * so that contract must already be registered there.
 */
package com.zenmetec.kiosk

import com.zenmetec.core.module.intro.IntroV2InteractorContract
import com.zenmetec.core.module.intro.IntroV2ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IntroV2ViewModelDefinition : Function2<Scope, ParametersHolder, IntroV2ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): IntroV2ViewModel {
        return IntroV2ViewModel(
            scope.get<IntroV2InteractorContract>()
        )
    }
}
