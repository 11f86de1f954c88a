/*
 * Stores the POS and cashback settings in the injected SharedPreferences, one key per value. Each
 * getter reads its key afresh on every access, returning an empty string for a missing text value
 * and 1 for a missing sequence counter. Each setter writes through edit().apply(), which updates
 * the in-memory preferences at once and saves to disk later, so a read straight after a write
 * already sees the new value. The token, client secret and region code are read-only properties
 * with separate setter methods, while the rest are read-write properties. All key strings live in
 * the companion object.
 */
package com.zenmetec.commons.data.local

import android.content.SharedPreferences

class AppPreference(private val preference: SharedPreferences) : AppPreferenceContract {
    /**
     * The elvis operator turns a null from getString into an empty string, so callers never
     * receive null.
     */
    override val cashbachAppToken: String
        get() = preference.getString(KEY_CASHBACK_APP_TOKEN, "") ?: ""

    override fun setCashbackAppToken(value: String) {
        // apply() returns at once and gives no success flag, so a failed disk write goes
        // unreported here.
        preference.edit().putString(KEY_CASHBACK_APP_TOKEN, value).apply()
    }

    override val cashbackClientSecret: String
        get() = preference.getString(KEY_CASHBACK_CLIENT_SECRET, "") ?: ""

    override fun setcashbackClientSecret(value: String) {
        preference.edit().putString(KEY_CASHBACK_CLIENT_SECRET, value).apply()
    }

    override var kfcDbIpAddress: String
        get() = preference.getString(KEY_KFC_DB_IP_ADDRESS, "") ?: ""
        set(value) {
            preference.edit().putString(KEY_KFC_DB_IP_ADDRESS, value).apply()
        }

    override var kfcDbPort: String
        get() = preference.getString(KEY_KFC_DB_PORT, "") ?: ""
        set(value) {
            preference.edit().putString(KEY_KFC_DB_PORT, value).apply()
        }

    override var kfcDbUsername: String
        get() = preference.getString(KEY_KFC_DB_USERNAME, "") ?: ""
        set(value) {
            preference.edit().putString(KEY_KFC_DB_USERNAME, value).apply()
        }

    override var kfcDbPassword: String
        get() = preference.getString(KEY_KFC_DB_PASSWORD, "") ?: ""
        set(value) {
            preference.edit().putString(KEY_KFC_DB_PASSWORD, value).apply()
        }

    override var kfcDbSchema: String
        get() = preference.getString(KEY_KFC_DB_SCHEMA, "") ?: ""
        set(value) {
            preference.edit().putString(KEY_KFC_DB_SCHEMA, value).apply()
        }

    override var kfcCashierCode: String
        get() = preference.getString(KEY_KFC_CASHIER_CODE, "") ?: ""
        set(value) {
            preference.edit().putString(KEY_KFC_CASHIER_CODE, value).apply()
        }

    override var kfcOutletCode: String
        get() = preference.getString(KEY_KFC_OUTLET_CODE, "") ?: ""
        set(value) {
            preference.edit().putString(KEY_KFC_OUTLET_CODE, value).apply()
        }

    override var kfcPosCode: String
        get() = preference.getString(KEY_KFC_POS_CODE, "") ?: ""
        set(value) {
            preference.edit().putString(KEY_KFC_POS_CODE, value).apply()
        }

    override var kfcTransDate: String
        get() = preference.getString(KEY_KFC_TRANS_DATE, "") ?: ""
        set(value) {
            preference.edit().putString(KEY_KFC_TRANS_DATE, value).apply()
        }

    override var kfcShiftCode: String
        get() = preference.getString(KEY_KFC_SHIFT_CODE, "") ?: ""
        set(value) {
            preference.edit().putString(KEY_KFC_SHIFT_CODE, value).apply()
        }

    /**
     * Defaults to 1, so an empty store starts bill numbering at 1 rather than 0. Nothing in this
     * class increments the counter, so a caller must read it, add one and assign the result back.
     */
    override var kfcBillNoSeq: Int
        get() = preference.getInt(KEY_KFC_BILL_NO_SEQ, 1)
        set(value) {
            preference.edit().putInt(KEY_KFC_BILL_NO_SEQ, value).apply()
        }

    /**
     * Uses the same default of 1 as kfcBillNoSeq. For example, an empty store reads 1, and after
     * kfcDaySeq = 5 it reads 5 until the next assignment.
     */
    override var kfcDaySeq: Int
        get() = preference.getInt(KEY_KFC_DAY_SEQ, 1)
        set(value) {
            preference.edit().putInt(KEY_KFC_DAY_SEQ, value).apply()
        }

    /**
     * This property is read-only in the contract, and the only way to change the stored value is
     * settKfcRegionCode.
     */
    override val kfcRegionCode: String
        get() = preference.getString(KEY_KFC_REGION_CODE, "") ?: ""

    override fun settKfcRegionCode(value: String) {
        preference.edit().putString(KEY_KFC_REGION_CODE, value).apply()
    }

    /**
     * These strings are the names the values are stored under. Changing one of them makes any
     * value already saved under the old string unreachable, and reads then return the default.
     */
    companion object {

        private const val KEY_KFC_DB_IP_ADDRESS = "kfcDbIpAddress"
        private const val KEY_KFC_DB_PORT = "kfcDbPort"
        private const val KEY_KFC_DB_USERNAME = "kfcDbUsername"
        private const val KEY_KFC_DB_PASSWORD = "kfcDbPassword"
        private const val KEY_KFC_DB_SCHEMA = "kfcDbSchema"
        private const val KEY_KFC_CASHIER_CODE = "kfcCashierCode"
        private const val KEY_KFC_OUTLET_CODE = "kfcOutletCode"
        private const val KEY_KFC_POS_CODE = "kfcPosCode"
        private const val KEY_KFC_TRANS_DATE = "kfcTransDate"
        private const val KEY_KFC_SHIFT_CODE = "kfcShiftCode"
        private const val KEY_KFC_BILL_NO_SEQ = "kfcBillNoSeq"
        private const val KEY_KFC_DAY_SEQ = "kfcDaySeq"
        private const val KEY_KFC_REGION_CODE = "kfcRegionCode"

        private const val KEY_CASHBACK_APP_TOKEN = "cashbackAppToken"
        private const val KEY_CASHBACK_CLIENT_SECRET = "cashbackClientSecret"
        private const val KEY_LAST_SAVED_TODAY_TIME = "lastSavedTodayTime"
    }
}
