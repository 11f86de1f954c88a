/*
 * Carries the main settings between a SettingsPreferences store and code that works on plain
 * values. convertSettingsToMainSetting copies all five properties from the store into a new model.
 * saveMainSettingDataToSettings writes back only performReset and the two check fields, so changes
 * to merchantKey or serviceUrl on the model are not stored by it.
 */
package com.zenmetec.settings.domain.model

import com.zenmetec.settings.domain.repository.SettingsPreferences

import java.io.IOException

data class MainSettingDataModel(
    val performReset: Boolean = false,
    var lastSettlementCheck : String? = null,
    var lastEODCheck : String? = null,
    var merchantKey : String? = null,
    var serviceUrl: String? = null
){

    companion object {
        fun convertSettingsToMainSetting(settingsPreferences: SettingsPreferences): MainSettingDataModel {
            return MainSettingDataModel(
                performReset = settingsPreferences.performReset,
                lastSettlementCheck = settingsPreferences.lastSettlementCheck,
                lastEODCheck = settingsPreferences.lastEODCheck,
                merchantKey = settingsPreferences.merchantKey,
                serviceUrl = settingsPreferences.serviceUrl
            )
        }

        /**
         * Returns true once all three assignments finish. An IOException from a setter returns
         * false, possibly after earlier fields were already written. Other exceptions reach the
         * caller.
         */
        fun saveMainSettingDataToSettings(settingsPreferences: SettingsPreferences, mainSettingDataModel: MainSettingDataModel): Boolean {
            return try {
                settingsPreferences.performReset = mainSettingDataModel.performReset
                settingsPreferences.lastSettlementCheck = mainSettingDataModel.lastSettlementCheck.toString()
                settingsPreferences.lastEODCheck = mainSettingDataModel.lastEODCheck.toString()
                true
            } catch (iOException: IOException) {
                false
            }
        }
    }
}
