/*
 * Lookup function that fetches a ZenmetecRedcat from Koin on every invocation, forwarding the
 * optional qualifier and parameters.
 */
package com.zenmetec.kiosk.module.payment.result.mvp

import org.koin.core.annotation.KoinInternalApi
import com.zenmetec.android.redcat.ZenmetecRedcat
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class PaymentResultPresenterRedcatInject(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): Function0<ZenmetecRedcat> {
    /**
     * Scoped components resolve from their own scope, and all others from the Koin root scope, so
     * the same component may not get the same instance.
     */
    override fun invoke(): ZenmetecRedcat = (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get(
        ZenmetecRedcat::class,qualifier,parameters)
}
