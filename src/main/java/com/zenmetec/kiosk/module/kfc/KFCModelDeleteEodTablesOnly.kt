/*
 * Clears only end-of-day data, through the Oracle transaction DAO's clearAllEodData.
 */
package com.zenmetec.kiosk.module.kfc

internal fun KFCModel.deleteEodTablesOnlyData() {
    appDatabase.getOracleTransactionDao().clearAllEodData()
}
