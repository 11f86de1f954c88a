/*
 * Defines the ECR2 request whose type is LAST_APPROVED_TRANSACTION; config and logger pass
 * straight to NetsEcr2BaseCommand, and the empty createFields override adds no fields of this
 * command's own.
 */
package com.zenmetec.paymentmanager.banks.nets.ecr2

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.banks.nets.NetsUtil.ECR2CommandType
import com.zenmetec.paymentmanager.banks.nets.NetsUtil.ECR2CommandType.*
import com.zenmetec.paymentmanager.config.PaymentConfig

class NetsEcr2LastTransactionCommand(
    paymentConfig: PaymentConfig,
    logger: ZenmetecLog
) : NetsEcr2BaseCommand(paymentConfig, logger) {

    override fun getCommandType(): ECR2CommandType = LAST_APPROVED_TRANSACTION

    override fun createFields() {   // no field in this request command
    }

}
