/*
 * Copies the non-null fields of a Firestore AppConfig into the repository's settingsPreferences,
 * then emits true on the given collector. Null fields keep their current local values, and true is
 * emitted only after every write.
 */
package com.zenmetec.settings.data.repository

import com.zenmetec.core.constant.settingconstants.OracleStore
import com.zenmetec.firestoreintegrator.model.AppConfig
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun syncOraclePosWithFirestoreAppConfig(
    flow: FlowCollector<Boolean>,
    appConfig: AppConfig,
    thiz: SettingsLocalRepositoryImpl
) {
    appConfig.oracleMode?.let {
        thiz.settingsPreferences.oracleMode = it
    }
    // The store id is not stored as received; it passes through OracleStore.getPrefsValue first.
    appConfig.oracleStoreId?.let {
        thiz.settingsPreferences.oracleStoreId = OracleStore.getPrefsValue(it)
    }
    appConfig.kfcRegionCode?.let {
        thiz.settingsPreferences.kfcRegionCode = it
    }
    appConfig.kfcDbIpAddress?.let {
        thiz.settingsPreferences.kfcDbIpAddress = it
    }
    appConfig.kfcDbPort?.let {
        thiz.settingsPreferences.kfcDbPort = it
    }
    appConfig.kfcOutletCode?.let {
        thiz.settingsPreferences.kfcOutletCode = it
    }
    appConfig.kfcPosCode?.let {
        thiz.settingsPreferences.kfcPosCode = it
    }
    // The day and bill number sequences are converted with toInt() because these preferences take
    // Int values.
    appConfig.kfcDaySeq?.let {
        thiz.settingsPreferences.kfcDaySeq = it.toInt()
    }
    appConfig.kfcBillNumberSeq?.let {
        thiz.settingsPreferences.kfcBillNumberSeq = it.toInt()
    }
    appConfig.kfcShiftCode?.let {
        thiz.settingsPreferences.kfcShiftCode = it
    }
    appConfig.kfcCashierCode?.let {
        thiz.settingsPreferences.kfcCashierCode = it
    }
    appConfig.kfcTransactionDate?.let {
        thiz.settingsPreferences.kfcTransactionDate = it
    }
    flow.emit(true)
}
