/*
 * Wipes every table of the app database through its clearAllTables call.
 */
package com.zenmetec.kiosk.module.kfc

internal fun KFCModel.clearAllTablesData() {
    appDatabase.clearAllTables()
}
