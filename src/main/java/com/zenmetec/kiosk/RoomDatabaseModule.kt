/*
 * Registers one shared AppDatabase singleton in Koin, opened through getAppDatabase with the
 * Android Context taken from the graph.
 */
package com.zenmetec.kiosk

import android.content.Context
import com.zenmetec.commons.room.AppDatabase
import org.koin.core.module.Module

internal object RoomDatabaseModule : Function1<Module, Unit> {
    override operator fun invoke(module: Module) {
        module.single {
            AppDatabase.getAppDatabase(get<Context>())
        }
    }
}
