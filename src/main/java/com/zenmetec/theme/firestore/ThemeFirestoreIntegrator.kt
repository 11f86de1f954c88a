/*
 * Reads a merchant's kiosk theme document from Firestore and returns its global or semantic JSON
 * string. Both getters build the same document path and share one private read. That read falls
 * back to a fresh ThemeFirestoreModel when the document is missing or the typed read is not a
 * Success, so callers get the model's default strings instead of an error.
 */
package com.zenmetec.theme.firestore

import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.firestoreintegrator.delegates.accessor.FirestoreAccessor
import com.zenmetec.firestoreintegrator.delegates.accessor.FirestoreAccessorImpl
import com.zenmetec.firestoreintegrator.delegates.mutator.FirestoreMutator
import com.zenmetec.firestoreintegrator.delegates.mutator.FirestoreMutatorImpl
import com.zenmetec.firestoreintegrator.state.FirestoreState
import com.zenmetec.theme.firestore.model.ThemeFirestoreModel

class ThemeFirestoreIntegrator(
    firebaseFirestore: FirebaseFirestore,
) : FirestoreAccessor by FirestoreAccessorImpl(firebaseFirestore),
    FirestoreMutator by FirestoreMutatorImpl(firebaseFirestore) {

    private suspend fun getThemeValue(paths: Array<String>): ThemeFirestoreModel {
        // An existence check precedes the typed read, so a missing document returns defaults
        // without attempting deserialisation.
        if (!isDocumentExist(*paths)) return ThemeFirestoreModel()

        val state = getValue(ThemeFirestoreModel::class, *paths)
        return if (state is FirestoreState.Success) state.data
        else ThemeFirestoreModel()
    }

    /**
     * Each getter does its own existence check and read, so fetching both values costs two round
     * trips.
     */
    suspend fun getGlobalThemeJson(merchantKey: String): String {
        val paths = arrayOf("ts_master_data", merchantKey, "ts_app_theme_v2", "KIOSK-ANDROID")
        return getThemeValue(paths).globalValue
    }

    suspend fun getSemanticThemeJson(merchantKey: String): String {
        val paths = arrayOf("ts_master_data", merchantKey, "ts_app_theme_v2", "KIOSK-ANDROID")
        return getThemeValue(paths).semanticValue
    }

}
