/*
 * Looks up ZenmetecRedcat through Koin with the stored qualifier and parameter factory; the given
 * component decides which scope is searched, and no instance is kept between calls.
 */
package com.zenmetec.core.module.bill

import com.zenmetec.android.redcat.ZenmetecRedcat
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves ZenmetecRedcat lazily from Koin each time it is invoked.
 */
class BillModelZenmetecRedcatProvider(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
    Function0<ZenmetecRedcat> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ZenmetecRedcat {
        // A scoped component resolves from its own scope; any other falls back to its Koin
        // instance's root scope.
        val scope: Scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return scope.get<ZenmetecRedcat>(ZenmetecRedcat::class, qualifier, parameters)
    }
}
