/*
 * Holds one value per environment, parsed by Gson from a JSON object keyed "Development", "Stag",
 * "Prod", "Uat" and "Sandbox". Keys absent from the JSON leave their field null.
 */
package com.zenmetec.remoteconfigmanager.model

import com.google.gson.annotations.SerializedName

class RemoteConfigEnvironment<T> {
    @SerializedName("Development")
    var dev: T? = null
        private set

    @SerializedName("Stag")
    var stag: T? = null
        private set

    @SerializedName("Prod")
    var prod: T? = null
        private set

    @SerializedName("Uat")
    var uat: T? = null
        private set

    @SerializedName("Sandbox")
    var sandbox: T? = null
        private set
}
