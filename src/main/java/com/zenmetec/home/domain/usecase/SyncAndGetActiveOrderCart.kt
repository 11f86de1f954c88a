package com.zenmetec.home.domain.usecase

import kotlin.math.ceil

/**
 * Returns the number of charge units, never less than 1. Example: price 25.0 with chargeEvery 10
 * gives ceil(2.5) = 3.
 */
internal fun calculateTakeAwayQuantity(orderPrice: Double, chargeEvery: Float): Long {

        val roundUpValue = ceil((orderPrice / chargeEvery)).toInt()
        if (!(chargeEvery > 0) || roundUpValue == 0) return  1

        return roundUpValue.toLong()
}
