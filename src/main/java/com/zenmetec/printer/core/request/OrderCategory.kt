/*
 * Pairs a nullable category id with its name; neither has a default.
 */
package com.zenmetec.printer.core.request

data class OrderCategory(
    var categoryId: Int?,
    var categoryName: String?
)
