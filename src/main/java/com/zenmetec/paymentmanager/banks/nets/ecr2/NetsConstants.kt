/*
 * Holds string constants for the ECR2 commands as companion-object values inside nested annotation
 * classes, which serve as namespaces; NetsEcr2TransactionCommand compares the configured acquirer
 * bank with AcquirerBank.UOB to choose its card layout.
 */
package com.zenmetec.paymentmanager.banks.nets.ecr2

annotation class NetsConstants{
    annotation class AcquirerBank{
        companion object{
            const val UOB = ""
        }
    }

    annotation class ThirdPartyTransportHeader{
        companion object{
            const val UOB_TRANSACTION = ""
        }
    }

    annotation class FieldCode{
        companion object{
            const val APPROVAL_CODE = "3031"
        }
    }

    annotation class ErrorMessage {
        companion object{
            const val THIRD_PARTY_ERROR = "3rd Party Command Called but There's an Error/Transaction Rejected"
        }
    }
}
