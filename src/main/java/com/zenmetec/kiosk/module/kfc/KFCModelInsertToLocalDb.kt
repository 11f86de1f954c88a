/*
 * Stores the current bill and its item and payment rows locally, then advances the bill number
 * sequence.
 */
package com.zenmetec.kiosk.module.kfc

internal fun KFCModel.insertLocalDataToDb() {
    appDatabase.getOracleTransactionDao().insertLocalData(
        tPosBillEntity,
        tPosBillItemEntity,
        tPosBillItemDetailEntity,
        tPosBillPaymentEntity,
        tPosBillPaymentDetailEntities
    )
    incrementBillNoSeq()
}
