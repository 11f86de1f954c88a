/*
 * Supplies the OTP presenter with data. The customer phone comes from preferences, and the order
 * id and bill amount are read back from the extras that `KioskOtpActivity.start` puts in the
 * launching intent. Each verification outcome is logged to analytics.
 */
package com.zenmetec.kiosk.module.otp.mvp

import android.database.sqlite.SQLiteDatabase
import androidx.appcompat.app.AppCompatActivity
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.analytics.params.OtpAuthenticate
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.otp.KioskOtpActivity

class KioskOtpModel(private val activity: AppCompatActivity,
                    private val preferences: AppsPreferences,
                    database: SQLiteDatabase,
                    zenmeTecLanguage: ZenmeTecLanguage,
                    styleManager: StyleManager,
                    zenmeTecAnalytics: ZenmeTecAnalytics
) : BaseModel(preferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {

    fun customerPhoneNumber(): String {
        return preferences.customerPhone
    }

    fun saveOtpResult(isSuccess: Boolean){
        // A true result is logged with the label Success and a false one with Failure, in the
        // `OtpAuthenticate` parameters built from preferences.
        val params = OtpAuthenticate.generateParams(preferences, if(isSuccess)"Success" else "Failure")
        getTabAnalytics().logEvent(params)
    }

    /**
     * Read from the intent on each access; it falls back to 0.0 when the extra is absent.
     */
    val bilAmount : Double
        get() = activity.intent.getDoubleExtra(KioskOtpActivity.KEY_BILLAMOUNT, 0.0)
    /**
     * Null when the intent has no order-id extra, in which case the presenter requests no cashback
     * preview.
     */
    val orderId : String?
         get() = activity.intent.getStringExtra(KioskOtpActivity.KEY_ORDERID)

    /**
     * Same value as `customerPhoneNumber`; the presenter uses this one for the preview request.
     */
    val loggedInPhoneNumber
         get() = preferences.customerPhone
}
