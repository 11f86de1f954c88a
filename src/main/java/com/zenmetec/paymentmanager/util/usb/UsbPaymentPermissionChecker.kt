/*
 * Picks the USB payment manager for a bank code and exposes its connectivity check as an
 * Observable of PaymentUsbResult. checkUsbPermission keeps the chosen manager in paymentManager so
 * that unsubscribeUsbChecker can later remove its connectivity properties and clear it. Calling
 * checkUsbPermission again replaces the stored manager without that cleanup.
 */
package com.zenmetec.paymentmanager.util.usb

import android.content.Context
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.banks.bca.PaymentManagerBCAUSB
import com.zenmetec.paymentmanager.banks.brunei.PaymentManagerBrunei
import com.zenmetec.paymentmanager.banks.maybank.usb.PaymentManagerMaybankUSB
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.constant.PaymentConstant
import com.zenmetec.paymentmanager.core.PaymentManagerCore
import com.zenmetec.paymentmanager.core.PaymentManagerUSB
import com.zenmetec.paymentmanager.util.prefs.PaymentPrefsContract
import io.reactivex.Observable

class UsbPaymentPermissionChecker(
    private val context: Context,
    val logger: ZenmetecLog,
    val paymentPref: PaymentPrefsContract
) {
    var paymentManager: PaymentManagerCore? = null

    fun checkUsbPermission(bankCode: Int): Observable<PaymentUsbResult> {
        val paymentConfig = PaymentConfig("", 0, 0, bankCode, true, "", "", "", "", "", "", "", "")

        // Only three bank codes map to a USB manager, and only Maybank also receives the
        // preferences.
        val usbPaymentManager: PaymentManagerUSB? = when (bankCode) {
            PaymentConstant.BANK_BRUNEI -> PaymentManagerBrunei(context, paymentConfig, logger)
            PaymentConstant.BANK_BCA_USB -> PaymentManagerBCAUSB(context, paymentConfig, logger)
            PaymentConstant.BANK_MAYBANK -> PaymentManagerMaybankUSB(
                context,
                paymentConfig,
                logger,
                paymentPref
            )
            else -> null
        }
        paymentManager = usbPaymentManager

        // An unknown bank code gives a single NotFound emission instead of an error.
        return usbPaymentManager?.getUsbConnectivity(context) ?: Observable.just(PaymentUsbResult.NotFound)
    }

    fun unsubscribeUsbChecker() {
        (paymentManager as PaymentManagerUSB?)?.removeUsbConnectivityProps()
        paymentManager = null
    }
}
