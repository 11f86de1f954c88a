/*
 * Gson-mapped pair of an id and a name, defaulting to 0 and null.
 */
package com.zenmetec.core.repository.entity

import com.google.gson.annotations.SerializedName

class AppType {
    @SerializedName("id")
    val id: Int = 0

    @SerializedName("name")
    val name: String? = null

}
