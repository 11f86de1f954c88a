package com.zenmetec.orderhistory.domain.model

import com.zenmetec.orderhistory.util.Status

/**
 * Filter for the order history list: orders of one status created between the two times.
 */
data class FilterParam(
    val statusFilter: Status,
    val startDateMillis: Long,
    val endDateMillis: Long
)
