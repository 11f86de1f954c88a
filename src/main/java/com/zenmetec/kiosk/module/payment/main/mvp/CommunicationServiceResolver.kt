package com.zenmetec.kiosk.module.payment.main.mvp

import com.zenmetec.communication.CommunicationService
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * A class that resolves a [CommunicationService] instance using the provided [KoinComponent]
 * instance and [CommunicationService] qualifier.
 *
 * @property component The [KoinComponent] instance used to resolve the [CommunicationService].
 * @property qualifier The [Qualifier] used to resolve the [CommunicationService].
 * @property parameters The parameters used to resolve the [CommunicationService].
 */
@OptIn(KoinInternalApi::class)
class CommunicationServiceResolver(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CommunicationService {
    override fun invoke(): CommunicationService {
        // A scoped component resolves from its own scope. Any other component falls back to the
        // root scope.
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        // Resolution fails in Koin when no definition matches the type and qualifier.
        return scope.get(CommunicationService::class, qualifier, parameters)
    }
}
