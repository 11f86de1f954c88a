/*
 * Maps the Firestore fields global_json and semantic_json onto two string properties; the empty
 * defaults give Firestore's deserializer the no-argument constructor it needs.
 */
package com.zenmetec.theme.firestore.model

import com.google.firebase.firestore.PropertyName

data class ThemeFirestoreModel(
    @get:PropertyName("global_json")
    @set:PropertyName("global_json")
    var globalValue: String = "",
    @get:PropertyName("semantic_json")
    @set:PropertyName("semantic_json")
    var semanticValue: String = "",
)
