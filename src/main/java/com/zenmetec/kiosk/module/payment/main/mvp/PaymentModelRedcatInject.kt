/*
 * Resolves a ZenmetecRedcat from Koin each time it is invoked, using the component, qualifier and
 * parameters fixed at construction. It looks the scope up again on every call and never keeps the
 * instance itself.
 */
package com.zenmetec.kiosk.module.payment.main.mvp

import com.zenmetec.android.redcat.ZenmetecRedcat
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Extending Lambda with arity 0 and implementing Function0 lets an instance be passed to anything
 * that takes a no-argument producer.
 */
@OptIn(KoinInternalApi::class)
class PaymentModelRedcatInject(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: Function0<*>?
) : Lambda<ZenmetecRedcat>(0), Function0<ZenmetecRedcat> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ZenmetecRedcat {
        // Uses the component's own scope when it has one, otherwise the Koin root scope.
        val scope = (component as? KoinScopeComponent)?.scope
            ?: component.getKoin().scopeRegistry.rootScope
        // Null parameters resolve the instance with no parameters.
        return scope.get(ZenmetecRedcat::class, qualifier, parameters as ParametersDefinition?)
    }
}
