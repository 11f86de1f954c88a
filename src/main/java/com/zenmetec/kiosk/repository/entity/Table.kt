/*
 * Holds one table's record as mutable, nullable fields that Android can pass between components
 * through Parcelable.
 */
package com.zenmetec.kiosk.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so Table() builds an empty record.
 */
@Parcelize
data class Table(
    var tableId: Long? = null,
    var tableNo: String? = null,
    var tableNoDisplay: String? = null,
    var sequence: Int? = null,
    var tableStatus: String? = null,
    var isDeleted: Boolean? = null,
    var thirdPartyId: String? = null,
    var menuHeaderId: Long? = null,
    var versionKey: String? = null
): Parcelable
