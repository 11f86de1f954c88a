/*
 * Clears transaction data through the Oracle transaction DAO's clearAllTransactionData call.
 */
package com.zenmetec.kiosk.module.kfc

internal fun KFCModel.deleteLocalDbTransactionData() {
    appDatabase.getOracleTransactionDao().clearAllTransactionData()
}
