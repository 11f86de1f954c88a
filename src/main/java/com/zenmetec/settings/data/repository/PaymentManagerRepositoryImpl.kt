/*
 * Builds a payment manager for one transaction from the settings stored in preferences.
 * createPaymentManager first copies the current preferences into a PaymentConfig, together with
 * the caller's command type and acquirer bank. It then picks an implementation: when the payment
 * manager is embedded, the numeric bank code selects a bank-specific class, and otherwise an
 * external manager is used. Some implementations also receive the application context or the
 * payment preference repository. A new instance is created on every call, so later changes to
 * preferences only affect managers created afterwards.
 */
package com.zenmetec.settings.data.repository

import android.content.Context
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.banks.bca.PaymentManagerBCA
import com.zenmetec.paymentmanager.banks.bca.PaymentManagerBCAUSB
import com.zenmetec.paymentmanager.banks.brunei.PaymentManagerBrunei
import com.zenmetec.paymentmanager.banks.dummy.PaymentManagerDummy
import com.zenmetec.paymentmanager.banks.maybank.tcp.PaymentManagerMaybankTCP
import com.zenmetec.paymentmanager.banks.maybank.usb.PaymentManagerMaybankUSB
import com.zenmetec.paymentmanager.banks.nets.PaymentManagerNets
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.core.PaymentManagerCore
import com.zenmetec.paymentmanager.external.PaymentManagerExternal
import com.zenmetec.settings.domain.repository.PaymentManagerRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PaymentManagerRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val settingsPreferences: SettingsPreferences,
    private val paymentPreferenceRepository: PaymentPreferenceRepository,
    private val logger: ZenmetecLog
) : PaymentManagerRepository {
    override fun createPaymentManager(commandType: String, acquirerBank: String): PaymentManagerCore {
        // An empty port preference falls back to 3000. Any other value goes through toInt, so a
        // non-numeric port throws NumberFormatException before any manager is built. ecrType is
        // always set to 1, whatever the preferences hold.
        val config = PaymentConfig(
            terminalIp = settingsPreferences.paymentManagerIp,
            terminalPort = if (settingsPreferences.paymentManagerPort.isEmpty()) 3000
            else settingsPreferences.paymentManagerPort.toInt(),
            ecrType = 1,
            bank = settingsPreferences.paymentBank,
            paymentManagerEmbedded = settingsPreferences.embeddedPaymentManager,
            merchantKey = settingsPreferences.merchantKey,
            terminalId = settingsPreferences.terminalId,
            session = settingsPreferences.sessionId,
            commandType = commandType,
            acquirerBank = acquirerBank,
            usbDeviceName = settingsPreferences.usbPaymentDevice
        )
        // The bank code is only consulted in embedded mode; in non-embedded mode every bank gets
        // PaymentManagerExternal.
        return if (config.paymentManagerEmbedded) {
            when (config.bank) {
                14 -> {
                    PaymentManagerMaybankTCP(
                        config, logger, paymentPreferenceRepository
                    )
                }

                8 -> {
                    // This code and code 10 are the only branches given the application context
                    // besides code 5, so they need a live Context.
                    PaymentManagerMaybankUSB(
                        context, config, logger, paymentPreferenceRepository
                    )
                }

                10 -> {
                    PaymentManagerBCAUSB(
                        context, config, logger
                    )
                }

                // Codes 0, 1, 2 and 3 all build PaymentManagerBCA. Code 0 passes no acquirer IDs,
                // while the others pass fixed acquirerMid and acquirerTid values, and codes 1 and
                // 3 share the same TID.
                0 -> {
                    PaymentManagerBCA(
                        config, logger
                    )
                }

                2 -> {
                    PaymentManagerBCA(
                        config,
                        logger,
                        acquirerMid = "4556330000000191",
                        acquirerTid = "2103"
                    )
                }

                1 -> {
                    PaymentManagerBCA(
                        config,
                        logger,
                        acquirerMid = "1688700627201892",
                        acquirerTid = "2110"
                    )
                }

                3 -> {
                    PaymentManagerBCA(
                        config,
                        logger,
                        acquirerMid = "5409120012345684",
                        acquirerTid = "2110"
                    )
                }

                4 -> {
                    PaymentManagerDummy(config, logger)
                }

                5 -> {
                    PaymentManagerBrunei(context, config, logger)
                }

                // Codes 6 and 7 map to the same NETS manager, which receives the preference
                // repository.
                6, 7 -> {
                    PaymentManagerNets(config, logger, paymentPreferenceRepository)
                }

                else -> {
                    // Any unlisted bank code ends up with the same external manager as
                    // non-embedded mode.
                    PaymentManagerExternal(config, logger)
                }
            }
        } else {
            PaymentManagerExternal(config, logger)
        }
    }
}
