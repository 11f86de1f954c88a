/*
 * Plain Gson target for one theme record; @SerializedName maps each snake_case JSON key onto its
 * camelCase property.
 */
package com.zenmetec.core.repository.entity

import com.google.gson.annotations.SerializedName

/**
 * A theme file listed in the master data: its name, file and download URL, and whether it is the
 * default, active or deleted. Every field is nullable, so a key missing from the JSON stays null.
 */
class ThemeEntity {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("is_default")
    var isDefault: Boolean? = null

    @SerializedName("file_name")
    var fileName: String? = null

    @SerializedName("is_active")
    var isActive: Boolean? = null

    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    /**
     * Read as a JSON number; a value Gson cannot turn into a Long makes the whole parse fail.
     */
    @SerializedName("last_update")
    var lastUpdate: Long? = null

    @SerializedName("created_by")
    var createdBy: Int? = null

    @SerializedName("download_url")
    var downLoadUrl: String? = null
}
