/*
 * Holds per-environment base URLs that Gson fills from the keys Prod, Development, Uat and Stag.
 * Every public getter passes the stored value through one normaliser, so callers never see a blank
 * URL.
 */
package com.zenmetec.aiden.base.remoteconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AidenRemoteConfigUrl: Serializable {

    @SerializedName("Prod")
    private var prodUrlValue: String? = null
    val prodUrl: String?
        get() = generateUrlDirectory(prodUrlValue)

    @SerializedName("Development")
    var devUrl: String? = null
        get() = generateUrlDirectory(field)

    @SerializedName("Uat")
    var uatUrl: String? = null
        get() = generateUrlDirectory(field)

    @SerializedName("Stag")
    private var stagingUrlValue: String? = null
    val stagingUrl: String?
        get() = generateUrlDirectory(stagingUrlValue)

    private fun generateUrlDirectory(field: String?): String? {
        return if (field.isNullOrBlank())
            null
        else if (!field.endsWith("/", true))
            "$field/"
        else field
    }

}
