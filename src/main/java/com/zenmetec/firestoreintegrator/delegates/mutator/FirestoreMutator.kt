/*
 * Declares the write operations the integrator exposes: storing a whole object, or one keyed
 * value, at the document reached through paths, each reporting its outcome as a flow of
 * FirestoreState with no payload.
 */
package com.zenmetec.firestoreintegrator.delegates.mutator

import com.zenmetec.firestoreintegrator.state.FirestoreState
import com.zenmetec.firestoreintegrator.util.NoParam
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

internal interface FirestoreMutator {
    suspend fun <T : Any> setObject(value: T, kClass: KClass<T>, paths: Array<String>): Flow<FirestoreState<NoParam>>
    suspend fun <T : Any> setValue(
        key: String,
        value: T,
        kClass: KClass<T>,
        paths: Array<String>,
    ): Flow<FirestoreState<NoParam>>

    suspend fun <T : Any> updateValue(
        key: String,
        value: T,
        kClass: KClass<T>,
        paths: Array<String>,
    ): Flow<FirestoreState<NoParam>>
}
