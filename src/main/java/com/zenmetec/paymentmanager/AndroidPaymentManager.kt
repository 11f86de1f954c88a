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
import com.zenmetec.paymentmanager.core.PaymentManagerCore
import com.zenmetec.paymentmanager.external.PaymentManagerExternal
import com.zenmetec.paymentmanager.util.prefs.PaymentPrefsContract

import timber.log.Timber

object AndroidPaymentManager {
    fun init(context: Context, logger: ZenmetecLog) {
        Timber.plant(object : Timber.DebugTree() {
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
        return if (paymentConfig.paymentManagerEmbedded)
            when (paymentConfig.bank) {
                0 -> PaymentManagerBCA(
                    paymentConfig,
                    logger = logger
                )

                1 -> PaymentManagerBCA(
                    paymentConfig,
                    logger,
                    acquirerMid = "",
                    acquirerTid = "2110"
                )

                2 -> PaymentManagerBCA(
                    paymentConfig,
                    logger,
                    acquirerMid = "",
                    acquirerTid = "2103"
                )

                3 -> PaymentManagerBCA(
                    paymentConfig,
                    logger,
                    acquirerMid = "",
                    acquirerTid = "2110"
                )

                4 -> PaymentManagerDummy(
                    paymentConfig,
                    logger = logger
                )

                5 -> PaymentManagerBrunei(
                    context,
                    paymentConfig,
                    logger = logger
                )

                6 -> PaymentManagerNets(
                    paymentConfig,
                    logger,
                    paymentPrefs = paymentPrefs
                )

                7 -> PaymentManagerNets(
                    paymentConfig,
                    logger,
                    paymentPrefs = paymentPrefs
                )

                8 -> PaymentManagerMaybankUSB(
                    context,
                    paymentConfig,
                    logger,
                    paymentPrefs
                )

                9 -> PaymentManagerNetsECR2(
                    paymentConfig,
                    logger = logger,
                    paymentPrefs = paymentPrefs
                )

                10 -> PaymentManagerBCAUSB(
                    context,
                    paymentConfig,
                    logger = logger
                )

                11 -> PaymentManagerBCAUSB(
                    context,
                    paymentConfig,
                    logger,
                    vendorId = "",
                    productId = "2510"
                )

                12 -> PaymentManagerBCAUSB(
                    context,
                    paymentConfig,
                    logger,
                    vendorId = "",
                    productId = "2503"
                )

                13 -> PaymentManagerBCAUSB(
                    context,
                    paymentConfig,
                    logger,
                    vendorId = "",
                    productId = "2510"
                )

                14 -> PaymentManagerMaybankTCP(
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
