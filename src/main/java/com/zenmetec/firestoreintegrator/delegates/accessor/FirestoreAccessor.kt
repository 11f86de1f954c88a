package com.zenmetec.firestoreintegrator.delegates.accessor

import com.zenmetec.firestoreintegrator.state.FirestoreState
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Every path must hold an even number of segments, alternating collection id and document id, or
 * the call fails.
 */
interface FirestoreAccessor {
    /**
     * Get value once from firestore
     */
    suspend fun <T : Any> getValue(
        kClass: KClass<T>,
        vararg paths: String
    ): FirestoreState<T>

    /**
     * Listen to value changes
     */
    suspend fun <T : Any> listenSnapshotValue(
        kClass: KClass<T>,
        vararg paths: String
    ): Flow<FirestoreState<T>>

    /**
     * Check if the document reference in firestore exist
     *  E.g isDocumentExist("collections", "123")
     *  check for document with id 123 in collections
     *
     *  @param paths array of string value that represent path to the document
     */
    suspend fun isDocumentExist(
        vararg paths: String
    ): Boolean
}
