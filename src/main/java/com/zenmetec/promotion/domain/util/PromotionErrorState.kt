/*
 * Defines a closed set of promotion error codes as string constants, each equal to its own name,
 * plus an annotation that lint uses to flag other strings where a PromotionErrorState is expected.
 */
package com.zenmetec.promotion.domain.util

import androidx.annotation.StringDef

/**
 * A code added to the companion must also be listed here, or lint rejects it where the annotation
 * is applied.
 */
@StringDef(
        PromotionErrorState.NOT_VALID_CUSTOMER,
        PromotionErrorState.NOT_AVAILABLE_PAYMENT,
        PromotionErrorState.NOT_VALID_ORDER_TYPE,
        PromotionErrorState.USAGE_LIMIT_REACHED,
        PromotionErrorState.INVALID,
        PromotionErrorState.ERROR,
        PromotionErrorState.NOT_VALID_APP_TYPE,
        PromotionErrorState.UNAUTHORIZED,
)
annotation class PromotionErrorState {

    companion object {
        const val NOT_VALID_CUSTOMER = "NOT_VALID_CUSTOMER"
        const val NOT_AVAILABLE_PAYMENT = "NOT_AVAILABLE_PAYMENT"
        const val NOT_VALID_ORDER_TYPE = "NOT_VALID_ORDER_TYPE"
        const val USAGE_LIMIT_REACHED = "USAGE_LIMIT_REACHED"
        const val INVALID = "INVALID"
        const val ERROR = "ERROR"
        const val NOT_VALID_APP_TYPE = "NOT_VALID_APP_TYPE"
        const val UNAUTHORIZED = "UNAUTHORIZED"
    }
}
