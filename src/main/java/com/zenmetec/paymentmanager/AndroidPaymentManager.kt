/*
 * Creates the payment-manager object the app talks to, and routes library logging into the app's
 * file logger. init plants a Timber tree that forwards tagged messages to ZenmetecLog.
 * getPaymentManager reads PaymentConfig and returns one PaymentManagerCore, chosen by
 * paymentConfig.bank when the manager is embedded and otherwise the external one. The two calls
 * share no state, but init should run first so that managers' Timber output reaches the file log.
 */
package com.zenmetec.paymentmanager

import android.content.Context

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.banks.bca.PaymentManagerBCA
import com.zenmetec.paymentmanager.banks.bca.PaymentManagerBCAUSB
import com.zenmetec.paymentmanager.banks.brunei.PaymentManagerBrunei
import com.zenmetec.paymentmanager.banks.dummy.PaymentManagerDummy
import com.zenmetec.paymentmanager.banks.maybank.tcp.PaymentManagerMaybankTCP
import com.zenmetec.paymentmanager.banks.maybank.usb.PaymentManagerMaybankUSB
import com.zenmetec.paymentmanager.banks.nets.PaymentManagerNets
import com.zenmetec.paymentmanager.banks.nets.PaymentManagerNetsECR2
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.constant.PaymentConstant
import com.zenmetec.paymentmanager.core.PaymentManagerCore
import com.zenmetec.paymentmanager.external.PaymentManagerExternal
import com.zenmetec.paymentmanager.util.prefs.PaymentPrefsContract

import timber.log.Timber

object AndroidPaymentManager {
    /**
     * Each call plants one more tree, so calling init twice writes every matching message to the
     * file log twice; it is meant to be called once.
     */
    fun init(context: Context, logger: ZenmetecLog) {
        Timber.plant(object : Timber.DebugTree() {
            // This does not call super.log, so the tree writes nothing to logcat. It forwards only
            // messages whose tag is exactly "Payment Manager", renaming the tag to
            // "PaymentManager" for the file log; any other tag, or a null tag, is dropped.
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (tag == "Payment Manager") {
                    logger.fileLogDebug(context, "PaymentManager", message)
                }
            }
        })
    }

    fun getPaymentManager(
        context: Context,
        paymentConfig: PaymentConfig,
        paymentPrefs: PaymentPrefsContract,
        logger: ZenmetecLog
    ): PaymentManagerCore {
        // When paymentManagerEmbedded is false, the bank setting is ignored and
        // PaymentManagerExternal is returned. When it is true, an unrecognised bank value also
        // falls back to PaymentManagerExternal, so this method never throws on an unknown bank.
        // Only Brunei, Maybank USB and the BCA USB variants receive context; only the NETS and
        // Maybank variants receive paymentPrefs.
        return if (paymentConfig.paymentManagerEmbedded)
            when (paymentConfig.bank) {
                PaymentConstant.BANK_BCA -> PaymentManagerBCA(
                    paymentConfig,
                    logger = logger
                )

                // The BCA demo entries reuse PaymentManagerBCA with fixed acquirerMid and
                // acquirerTid overrides. DEMO_1 and DEMO_3 pass identical values, so they build
                // equivalent managers.
                PaymentConstant.BANK_BCA_DEMO_1 -> PaymentManagerBCA(
                    paymentConfig,
                    logger,
                    acquirerMid = "",
                    acquirerTid = "2110"
                )

                PaymentConstant.BANK_BCA_DEMO_2 -> PaymentManagerBCA(
                    paymentConfig,
                    logger,
                    acquirerMid = "",
                    acquirerTid = "2103"
                )

                PaymentConstant.BANK_BCA_DEMO_3 -> PaymentManagerBCA(
                    paymentConfig,
                    logger,
                    acquirerMid = "",
                    acquirerTid = "2110"
                )

                PaymentConstant.BANK_DUMMY_VISA -> PaymentManagerDummy(
                    paymentConfig,
                    logger = logger
                )

                PaymentConstant.BANK_BRUNEI -> PaymentManagerBrunei(
                    context,
                    paymentConfig,
                    logger = logger
                )

                PaymentConstant.BANK_NETS -> PaymentManagerNets(
                    paymentConfig,
                    logger,
                    paymentPrefs = paymentPrefs
                )

                // BANK_NETS_UOB is built with the same arguments as BANK_NETS, so both yield the
                // same class, fed by the same config and prefs.
                PaymentConstant.BANK_NETS_UOB -> PaymentManagerNets(
                    paymentConfig,
                    logger,
                    paymentPrefs = paymentPrefs
                )

                PaymentConstant.BANK_MAYBANK -> PaymentManagerMaybankUSB(
                    context,
                    paymentConfig,
                    logger,
                    paymentPrefs
                )

                PaymentConstant.BANK_NETS_PRIME_2 -> PaymentManagerNetsECR2(
                    paymentConfig,
                    logger = logger,
                    paymentPrefs = paymentPrefs
                )

                PaymentConstant.BANK_BCA_USB -> PaymentManagerBCAUSB(
                    context,
                    paymentConfig,
                    logger = logger
                )

                // The BCA USB demo entries override vendorId and productId with fixed values;
                // DEMO_1 and DEMO_3 again pass identical arguments.
                PaymentConstant.BANK_BCA_USB_DEMO_1 -> PaymentManagerBCAUSB(
                    context,
                    paymentConfig,
                    logger,
                    vendorId = "",
                    productId = "2510"
                )

                PaymentConstant.BANK_BCA_USB_DEMO_2 -> PaymentManagerBCAUSB(
                    context,
                    paymentConfig,
                    logger,
                    vendorId = "",
                    productId = "2503"
                )

                PaymentConstant.BANK_BCA_USB_DEMO_3 -> PaymentManagerBCAUSB(
                    context,
                    paymentConfig,
                    logger,
                    vendorId = "",
                    productId = "2510"
                )

                PaymentConstant.BANK_MAYBANK_TCP -> PaymentManagerMaybankTCP(
                    paymentConfig,
                    logger,
                    paymentPrefs = paymentPrefs
                )

                else -> PaymentManagerExternal(paymentConfig, logger = logger)
            }
        else
            PaymentManagerExternal(paymentConfig, logger = logger)
    }
}
