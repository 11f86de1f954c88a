/*
 * Plain Gson-mapped tag record with no logic; every field is nullable, so a key missing from the
 * JSON leaves that field null.
 */
package com.zenmetec.core.repository.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class TagEntity() {

    @SerializedName("tag_id")
    var tagId: Int? = null

    @SerializedName("tag_name")
    var tagName: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("folder_image")
    var folderImage: String? = null

    @SerializedName("group_id")
    var groupId: Int? = null

    @SerializedName("is_active")
    var isActive: Boolean? = null

    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @SerializedName("last_update")
    var lastUpdate: Long? = null

    @SerializedName("is_displayed_in_emenu")
    var isDisplayedInEmenu: Boolean? = null

    /**
     * Typed as String unlike the other flags, so a JSON boolean or number arrives as its text form
     * and callers must compare strings.
     */
    @SerializedName("is_bestseller_tag")
    var isBestsellerTag: String? = null

    @SerializedName("is_displayed_in_search_tag")
    var isDisplayedInSearchTag: Boolean? = null
}
