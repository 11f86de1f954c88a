/*
 * Error callback that reports a failure through kfcModel.sendLogError, sending the entries of
 * kfcModel.kfcLog plus the failure message.
 */
package com.zenmetec.kiosk.module.kfc

import android.util.Log
import com.zenmetec.core.constant.AppLoggerConstant

class DoEodProcessFailureHandler(
    private val kfcModel: KFCModel
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // A null throwable, or one without a message, becomes an empty string here and in the
        // logged map.
        Log.v("ERROR", e?.localizedMessage ?: "")
        val log = HashMap<String, Any>()
        log.putAll(kfcModel.kfcLog)
        log["message"] = e?.localizedMessage ?: ""
        kfcModel.sendLogError(
            AppLoggerConstant.KFC.ACTION,
            "Do EOS Process | Failed",
            Exception(e?.localizedMessage),
            log
        )
    }
}
