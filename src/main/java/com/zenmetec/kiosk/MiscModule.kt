package com.zenmetec.kiosk

import com.zenmetec.common.util.coroutine.DispatcherProviderContract
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Registers app-wide singletons into the given Koin module; each is built lazily on first lookup
 * and then shared.
 */
internal object MiscModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.single(definition = ZenmeTecLanguageDefinition)
        module.single(definition = StyleManagerDefinition)
        module.single(definition = ZenmeTecAnalyticsDefinition)
        module.single(definition = TabsFirestoreManagerDefinition)
        module.single(definition = TableDynamicUIDefinition)
        // Both Firebase entries wrap the SDK's own default-app instances, so Koin adds no second
        // copy.
        module.single(definition = FirebaseAuthDefinition)
        module.single(definition = FirebaseFirestoreDefinition)
        // Registered as DispatcherProvider and also bound to its contract
        module.single(definition = DispatcherProviderDefinition) bind DispatcherProviderContract::class
    }
}
