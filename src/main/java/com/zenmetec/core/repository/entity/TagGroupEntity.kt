/*
 * Gson-mapped tag group record holding an id, name, deletion flag, last-update value and sequence,
 * all nullable and without logic.
 */
package com.zenmetec.core.repository.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class TagGroupEntity() {

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @SerializedName("last_update")
    var lastUpdate: Long? = null

    @SerializedName("sequence")
    var sequence: Int? = null
}
