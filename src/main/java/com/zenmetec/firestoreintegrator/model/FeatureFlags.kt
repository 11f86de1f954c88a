/*
 * Maps the Firestore field ts_feature_flag onto a name-to-Boolean map, empty by default.
 */
package com.zenmetec.firestoreintegrator.model

import com.google.firebase.firestore.PropertyName

data class FeatureFlags(
    @get:PropertyName("ts_feature_flag")
    @set:PropertyName("ts_feature_flag")
    var tsFeatureFlag : Map<String, Boolean> = emptyMap()
)
