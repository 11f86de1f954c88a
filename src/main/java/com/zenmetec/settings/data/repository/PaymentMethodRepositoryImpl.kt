/*
 * Lists the acquirer banks of this terminal's payment methods that count as cloud payments,
 * reading the terminal's rows from the master-data database.
 */
package com.zenmetec.settings.data.repository

import com.zenmetec.kiosk.repository.database.MasterDataDatabase
import com.zenmetec.settings.domain.constant.SettingsConstant
import com.zenmetec.settings.domain.repository.PaymentMethodRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject

class PaymentMethodRepositoryImpl @Inject constructor(
    private val settingsPreferences: SettingsPreferences,
    masterDataDatabase: MasterDataDatabase
) : PaymentMethodRepository {

    private val paymentMethodDao = masterDataDatabase.paymentMethodDAO

    override suspend fun getCloudPaymentList(): List<String> {
        val payments = paymentMethodDao.getPaymentMethodsByTerminalId(settingsPreferences.terminalId)
        // Matching is case-insensitive and checks whether a CloudPaymentKeys entry contains the
        // bank name. So a name like "BC" matches a key like "BCA", and duplicate names are kept.
        val payment = payments.filter { cloudPayment ->
            SettingsConstant.CloudPaymentKeys.any { it.contains(cloudPayment.acquirerBank?: "nothing", ignoreCase = true) }
        }.map { it.acquirerBank?:"" }
        return payment
    }
}
