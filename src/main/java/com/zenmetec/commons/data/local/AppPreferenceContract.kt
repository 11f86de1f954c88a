/*
 * Declares the settings that AppPreference implements, so callers can depend on this interface
 * instead of on SharedPreferences. The token, client secret and region code are read-only values
 * paired with explicit setter functions, and the rest are read-write properties.
 */
package com.zenmetec.commons.data.local

interface AppPreferenceContract {

     val cashbachAppToken: String
    fun setCashbackAppToken(value: String)
     val cashbackClientSecret: String
    fun setcashbackClientSecret(value: String)
     var kfcDbIpAddress: String
     var kfcDbPort: String
     var kfcDbUsername: String
     var kfcDbPassword: String
     var kfcDbSchema: String
     var kfcCashierCode: String
     var kfcOutletCode: String
     var kfcPosCode: String
     var kfcTransDate: String
     var kfcShiftCode: String
     var kfcBillNoSeq: Int
     var kfcDaySeq: Int

     val kfcRegionCode: String
    fun settKfcRegionCode(value: String)
}
