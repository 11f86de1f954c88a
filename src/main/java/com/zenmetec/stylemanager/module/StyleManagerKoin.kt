/*
 * Declares a Koin module with one shared theme DAO and one shared StyleManager, which can also be
 * resolved as StyleManagerContract.
 */
package com.zenmetec.stylemanager.module

import com.zenmetec.stylemanager.StyleManager
import com.zenmetec.stylemanager.StyleManagerContract
import com.zenmetec.stylemanager.database.StyleManagerDatabase
import org.koin.dsl.bind
import org.koin.dsl.module

object StyleManagerKoin {
    val styleManagerModule = module {
        single { StyleManagerDatabase.getDatabase(get()).themeDao }
        // Koin resolves each of the six get() calls by parameter type, so every constructor
        // dependency needs its own definition in some loaded module.
        single {
            StyleManager(
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        } bind StyleManagerContract::class
    }
}
