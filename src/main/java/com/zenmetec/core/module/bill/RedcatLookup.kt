/*
 * Resolves ZenmetecRedcat from Koin on each call. It uses the component's own scope when it has
 * one and otherwise falls back to the root scope.
 */
package com.zenmetec.core.module.bill

import com.zenmetec.android.redcat.ZenmetecRedcat
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** Resolve a [ZenmetecRedcat] instance for the given [KoinComponent]. */
class RedcatLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> Any {

    /**
     * The opt-in covers the internal Koin API used in the fallback branch. The function returns
     * Any, so callers must cast the result.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        return if (component is KoinScopeComponent) {
            // The qualifier and parameter function are passed through unchanged, and null means
            // none.
            component.scope.get(ZenmetecRedcat::class, qualifier, function)
        } else {
            component.getKoin().scopeRegistry.rootScope
                .get(ZenmetecRedcat::class, qualifier, function)
        }
    }
}
