/*
 * Builds a PreLoginViewModel for Koin, taking the PreLoginInteractorContract from the scope passed
 * in, so a binding for that contract must exist first.
 */
package com.zenmetec.kiosk

import com.zenmetec.core.module.prelogin.PreLoginInteractorContract
import com.zenmetec.core.module.prelogin.PreLoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PreLoginViewModelDefinition : Function2<Scope, ParametersHolder, PreLoginViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PreLoginViewModel {
        return PreLoginViewModel(
            scope.get<PreLoginInteractorContract>()
        )
    }
}
