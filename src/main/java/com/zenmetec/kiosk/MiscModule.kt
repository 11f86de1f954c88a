package com.zenmetec.kiosk

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.common.util.coroutine.DispatcherProvider
import com.zenmetec.common.util.coroutine.DispatcherProviderContract
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.database.TableDynamicUI
import com.zenmetec.core.repository.firestore.TabsFirestoreManager
import com.zenmetec.core.style.StyleManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Registers app-wide singletons into the given Koin module; each is built lazily on first lookup
 * and then shared.
 */
internal object MiscModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.single { ZenmeTecLanguage() }
        module.single { StyleManager() }
        // androidContext() only resolves if the Koin application was started with an Android
        // context.
        module.single { ZenmeTecAnalytics(context = androidContext()) }
        module.single() { TabsFirestoreManager() }
        module.single { TableDynamicUI(context = androidContext()) }
        // Both Firebase entries wrap the SDK's own default-app instances, so Koin adds no second
        // copy.
        module.single { FirebaseAuth.getInstance() }
        module.single { FirebaseFirestore.getInstance() }
        // Registered as DispatcherProvider and also bound to its contract
        module.single { DispatcherProvider() } bind DispatcherProviderContract::class
    }
}
