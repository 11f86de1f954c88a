/*
 * Koin definition function that builds a SplashV2Repository with one argument resolved from the
 * scope by type; passed parameters are ignored.
 */
package com.zenmetec.kiosk

import com.zenmetec.core.repository.repo.SplashV2Repository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Splash */
internal object RepositoryModuleSplashV2 : Function2<Scope, ParametersHolder, SplashV2Repository> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = SplashV2Repository(scope.get())
}
