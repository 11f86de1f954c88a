/*
 * Sends analytics events to Firebase Analytics and, in logEvent and logEvents, also stores them in
 * Firestore, recording each step through ZenmetecLog debug and warning calls. Each public method
 * turns its input into a Bundle plus a JSON payload string, then checks
 * appsPreferences.sendAnalyticsData: when that flag is false, only the payload is logged.
 * Firestore writes go under tseventdata/<merchantKey>/<event name>, and their outcome is logged
 * later from asynchronous listeners.
 */
package com.zenmetec.core.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zenmetec.core.analytics.params.TabAnalyticsParams
import com.zenmetec.core.analytics.params.firestore.BaseFirestoreEvent
import com.zenmetec.core.util.extension.getJsonString
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.orderhistory.domain.model.OrderItemParam
import timber.log.Timber

class ZenmeTecAnalytics(
    private val appsPreferences: AppsPreferences,
    private val logger: ZenmetecLog,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val firestore: FirebaseFirestore
) {

    /**
     * Logger group tag, also embedded in every message.
     */
    private val group = "ANALYTICS EVENT"

    /**
     * Reads merchantKey on every call; for key M1 and message X the result is "M1 | ANALYTICS
     * EVENT | X".
     */
    private fun getMessage(message: String): String =
        appsPreferences.merchantKey + " | " + group + " | " + message

    /**
     * Firebase Analytics receives params.eventName, but the Firestore collection is named by the
     * Firestore event's own eventName, so the two can differ.
     */
    fun logEvent(params: TabAnalyticsParams) {
        val billBundle = params.getParamsBundle()
        // JSON form of the Bundle, used only as the payload attached to this call's log entries.
        val bundleString = billBundle.getJsonString()
        val analyticMap: HashMap<String, Any> = hashMapOf()
        analyticMap["payload"] = bundleString

        // When false, nothing reaches Firebase or Firestore; only the payload dump in the else
        // branch is logged.
        if (appsPreferences.sendAnalyticsData) {
            Timber.d("Firestore Analytics Raw Data : ${params.eventName} | $bundleString")
            logger.dataDogDebug(
                group,
                getMessage("SENDING FIREBASE ANALYTICS >>> ${params.eventName}"),
                analyticMap
            )
            firebaseAnalytics.logEvent(params.eventName, billBundle)
            // Logged once logEvent returns, so it records that the call was made, not that
            // delivery succeeded.
            logger.dataDogDebug(
                group,
                getMessage("FIREBASE ANALYTICS SENT SUCCESSFULLY >>> ${params.eventName}"),
                analyticMap
            )
            // The elvis branch runs when getFirestoreEvent() yields null, since the let block
            // otherwise ends with a listener Task; it logs a warning with a new
            // NullPointerException instead of throwing.
            params.getFirestoreEvent()?.let {
                // Anything other than a BaseFirestoreEvent makes this cast throw, after the
                // Firebase Analytics event has already been sent.
                val baseFirestoreEvent = it as BaseFirestoreEvent
                logger.dataDogDebug(
                    group,
                    getMessage("SENDING FIRESTORE ANALYTICS >>> ${params.eventName}"),
                    analyticMap
                )
                // add() creates a document with a generated ID, so repeated events become separate
                // documents.
                firestore.collection("tseventdata")
                    .document(appsPreferences.merchantKey)
                    .collection(baseFirestoreEvent.eventName)
                    .add(baseFirestoreEvent)
                    .addOnSuccessListener {
                        // Runs asynchronously after logEvent has returned; it.path is the new
                        // document's path.
                        Timber.d("Firestore Analytics --> Success add ${baseFirestoreEvent.eventName} to ${it.path}")

                        logger.dataDogDebug(
                            group,
                            getMessage("FIRESTORE ANALYTICS SENT SUCCESSFULLY >>> ${params.eventName} TO ${it.path}"),
                            analyticMap
                        )
                    }.addOnFailureListener {
                        Timber.e(
                            it,
                            "Firestore Analytics --> Failed add ${baseFirestoreEvent.eventName} because ${it.localizedMessage}",
                        )
                        // Failures are only logged, never retried or rethrown to the caller.
                        logger.dataDogWarning(
                            group,
                            getMessage("FAIL TO SEND FIRESTORE ANALYTICS >>> ${params.eventName} | ${it.message}"),
                            it
                        )
                    }
            } ?: logger.dataDogWarning(
                group,
                getMessage("NULL FIRESTORE EVENT"),
                NullPointerException("Firestore event can not be null")
            )
        } else {
            logger.dataDogDebug(
                group,
                getMessage("SEND ANALYTICS DATA DISABLED. DUMP ANALYTICS TO LOG >>> ${params.eventName}"),
                analyticMap
            )
        }
    }

    /**
     * Follows the same gate and log order as logEvent, but the event name is fixed to
     * eMenu_order_item for both Firebase Analytics and the Firestore collection.
     */
    fun logEvents(params: OrderItemParam) {
        val gson = GsonBuilder().create()
        // The whole OrderItemParam is serialized to JSON, and that string is handed to
        // generateBundle to build the Bundle that is sent.
        val gsonString = gson.toJson(params, OrderItemParam::class.java)
        val orderBundle = params.generateBundle(gsonString)
        // Serializes the resulting Bundle only for the log payload, separately from the JSON
        // above.
        val bundleString = Gson().toJson(orderBundle)

        val analyticMap: HashMap<String, Any> = hashMapOf()
        analyticMap["payload"] = bundleString

        if (appsPreferences.sendAnalyticsData) {
            Timber.d("Firestore Analytics Raw Data : eMenu_order_item | $bundleString")
            logger.dataDogDebug(
                group,
                getMessage("SENDING FIREBASE ANALYTICS >>> eMenu_order_item"),
                analyticMap
            )
            firebaseAnalytics.logEvent("eMenu_order_item", orderBundle)
            logger.dataDogDebug(
                group,
                getMessage("FIREBASE ANALYTICS SENT SUCCESSFULLY >>> eMenu_order_item"),
                analyticMap
            )
            val eventFirestore = params.getFirestoreEvent()
            logger.dataDogDebug(
                group,
                getMessage("SENDING FIRESTORE ANALYTICS >>> eMenu_order_item"),
                analyticMap
            )
            // Unlike logEvent, there is no null check here. params.getFirestoreEvent() is passed
            // straight to add().
            firestore.collection("tseventdata")
                .document(appsPreferences.merchantKey)
                .collection("eMenu_order_item")
                .add(eventFirestore)
                .addOnSuccessListener {
                    Timber.d("Firestore Analytics --> Success add eMenu_order_item to ${it.path}")

                    logger.dataDogDebug(
                        group,
                        getMessage("FIRESTORE ANALYTICS SENT SUCCESSFULLY >>> eMenu_order_item TO ${it.path}"),
                        analyticMap
                    )
                }.addOnFailureListener {
                    Timber.e(
                        it,
                        "Firestore Analytics --> Failed add eMenu_order_item because ${it.localizedMessage}",
                    )
                    logger.dataDogWarning(
                        group,
                        getMessage("FAIL TO SEND FIRESTORE ANALYTICS >>> eMenu_order_item | ${it.message}"),
                        it
                    )
                }
        } else {
            logger.dataDogDebug(
                group,
                getMessage("SEND ANALYTICS DATA DISABLED. DUMP ANALYTICS TO LOG >>> eMenu_order_item"),
                analyticMap
            )
        }
    }

    /**
     * Sends the same Bundle as logEvents but writes nothing to Firestore; returns true when
     * Firebase Analytics was called and false when sending is disabled.
     */
    fun logEventsTest(params: OrderItemParam): Boolean {
        val gson = GsonBuilder().create()
        val gsonString = gson.toJson(params, OrderItemParam::class.java)
        val orderBundle = params.generateBundle(gsonString)
        val bundleString = Gson().toJson(orderBundle)

        val analyticMap: MutableMap<String, Any> = hashMapOf()
        analyticMap["payload"] = bundleString

        if (appsPreferences.sendAnalyticsData) {
            Timber.d("Firestore Analytics Raw Data : eMenu_order_item | $bundleString")
            logger.dataDogDebug(
                group,
                getMessage("SENDING FIREBASE ANALYTICS >>> eMenu_order_item"),
                analyticMap
            )
            firebaseAnalytics.logEvent("eMenu_order_item", orderBundle)
            logger.dataDogDebug(
                group,
                getMessage("FIREBASE ANALYTICS SENT SUCCESSFULLY >>> eMenu_order_item"),
                analyticMap
            )
            // True only means logEvent returned without throwing; delivery is not checked.
            return true
        } else {
            logger.dataDogDebug(
                group,
                getMessage("SEND ANALYTICS DATA DISABLED. DUMP ANALYTICS TO LOG >>> eMenu_order_item"),
                analyticMap
            )
            return false
        }
    }
}
