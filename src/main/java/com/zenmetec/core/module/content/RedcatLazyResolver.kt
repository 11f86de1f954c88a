/*
 * Looks up the instance from Koin each time it is invoked, with the given qualifier and
 * parameters. It uses the component's own scope when the component is a KoinScopeComponent, and
 * the root scope otherwise.
 */
package com.zenmetec.core.module.content

import com.zenmetec.android.redcat.ZenmetecRedcat

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves ZenmetecRedcat from Koin at call time, for use as a lazy initializer.
 */
class RedcatLazyResolver(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val params: ParametersDefinition?
) : Function0<ZenmetecRedcat> {
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): ZenmetecRedcat {
        // A scoped component resolves from its own scope, so definitions declared in that scope
        // can be found; a plain KoinComponent uses the root scope.
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return scope.get<ZenmetecRedcat>(ZenmetecRedcat::class, qualifier, params)
    }
}
