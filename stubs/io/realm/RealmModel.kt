// Stands in for Realm Java's model types (RealmModel, RealmObject) and Sort; see RealmStore.kt.
package io.realm

/** Marks a class whose objects Realm stores. */
interface RealmModel

/** Base class of the stored entities. */
abstract class RealmObject : RealmModel

enum class Sort { ASCENDING, DESCENDING }
