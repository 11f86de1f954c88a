/*
 * Registers the kiosk's miscellaneous singletons on a Koin module when it is invoked with that
 * module, each built by a matching definition that receives the resolving scope and parameters.
 */
package com.zenmetec.kiosk

import com.zenmetec.common.util.coroutine.DispatcherProviderContract
import org.koin.core.module.Module
import org.koin.dsl.bind

internal object MiscModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Each single is created once, on first request, and then shared; `this` is the resolving
        // Scope and `it` the ParametersHolder.
        module.single { ZenmeTecLanguageDefinition(this, it) }
        module.single { StyleManagerDefinition(this, it) }
        module.single { ZenmeTecAnalyticsDefinition(this, it) }
        module.single { TabsFirestoreManagerDefinition(this, it) }
        module.single { TableDynamicUIDefinition(this, it) }
        module.single { FirebaseAuthDefinition(this, it) }
        module.single { FirebaseFirestoreDefinition(this, it) }
        // Registered as DispatcherProvider and also bound to its contract
        module.single { DispatcherProviderDefinition(this, it) } bind DispatcherProviderContract::class
    }
}
