/*
 * Bottom bar state: two enable flags defaulting to true, and quantity text.
 */
package com.zenmetec.detail.domain.model

data class BottomBarModel(
    val isConfirmEnabled: Boolean = true,
    val isSpecialRequestEnabled: Boolean = true,
    val totalQty: String
)
