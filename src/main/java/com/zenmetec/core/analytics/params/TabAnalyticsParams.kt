/*
 * Serves as the base for analytics payloads. It stamps each instance with its creation time, keeps
 * the event name out of Firestore, and turns a subclass's JSON into a Bundle of string values.
 */
package com.zenmetec.core.analytics.params

import android.os.Bundle
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.util.Date

abstract class TabAnalyticsParams(eventName: String) {
    @SerializedName("created_at")
    private var created_at: Date = Date()

    @get:Exclude
    @set:Exclude
    var eventName: String = eventName

    @get:PropertyName("created_at")
    @set:PropertyName("created_at")
    var createdAt: Date
        get() = created_at
        set(value) {
            created_at = value
        }

    abstract fun getParamsBundle(): Bundle

    abstract fun getFirestoreEvent(): Any?

    protected fun generateBundle(jsonString: String): Bundle {
        val bundle = Bundle()
        val json = JSONObject(jsonString)

        // Each top-level key becomes a string entry, since getString renders any non-string value
        // as text. The eventName key is skipped because it names the event and is not a parameter.
        json.keys().forEach { key ->
            val value = json.getString(key)
            if (key != "eventName") bundle.putString(key, value)
        }

        return bundle
    }
}
