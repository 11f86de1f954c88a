/*
 * Implements the write operations by turning each Firestore task into a cold flow: collecting it
 * starts the write on the document reference built from paths, the completion listener sends
 * Success or an error wrapping the task's exception, and catch turns exceptions thrown while
 * building or starting the write into states. Network-related exceptions become ConnectionIssue,
 * and any other is wrapped in a new Exception. The three methods share this shape and differ only
 * in the Firestore call they make.
 */
package com.zenmetec.firestoreintegrator.delegates.mutator

import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.firestoreintegrator.delegates.BaseFirestore
import com.zenmetec.firestoreintegrator.state.FirestoreState
import com.zenmetec.firestoreintegrator.util.NoParam
import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlin.reflect.KClass

internal class FirestoreMutatorImpl constructor(
    firestore: FirebaseFirestore,
) : BaseFirestore(firestore), FirestoreMutator {
    override suspend fun <T : Any> setObject(
        value: T,
        kClass: KClass<T>,
        paths: Array<String>,
    ): Flow<FirestoreState<NoParam>> =
        callbackFlow {
            // The listener runs later, in Firestore's callback, so the non-suspending trySend is
            // used rather than send; a failed task whose exception is null sends nothing.
            getDocumentReference(*paths).set(value).addOnCompleteListener {
                if (it.isSuccessful) {
                    trySend(FirestoreState.Success(NoParam))
                } else {
                    it.exception?.let { exception ->
                        trySend(FirestoreState.Error.WithException(exception))
                    }
                }
            }
            // awaitClose keeps the producer suspended so the channel stays open for the listener;
            // the flow ends only when the collector cancels it.
            awaitClose()
        }.catch { cause ->
            if (cause is ConnectException || cause is SocketException || cause is UnknownHostException)
                emit(FirestoreState.Error.ConnectionIssue)
            else
                emit(FirestoreState.Error.WithException(Exception(cause)))
        }

    override suspend fun <T : Any> setValue(
        key: String,
        value: T,
        kClass: KClass<T>,
        paths: Array<String>,
    ): Flow<FirestoreState<NoParam>> =
        callbackFlow {
            // set with a one-entry map writes the document as only that field, so any other fields
            // are replaced, unlike the update call in updateValue.
            getDocumentReference(*paths).set(mapOf(key to value)).addOnCompleteListener {
                if (it.isSuccessful) {
                    trySend(FirestoreState.Success(NoParam))
                } else {
                    it.exception?.let { exception ->
                        trySend(FirestoreState.Error.WithException(exception))
                    }
                }
            }
            awaitClose()
        }.catch { cause ->
            if (cause is ConnectException || cause is SocketException || cause is UnknownHostException)
                emit(FirestoreState.Error.ConnectionIssue)
            else
                emit(FirestoreState.Error.WithException(Exception(cause)))
        }

    override suspend fun <T : Any> updateValue(
        key: String,
        value: T,
        kClass: KClass<T>,
        paths: Array<String>,
    ): Flow<FirestoreState<NoParam>> =
        callbackFlow {
            // update changes only the given field, and the task fails when the document does not
            // exist; that failure reaches the collector as WithException.
            getDocumentReference(*paths).update(mapOf(key to value)).addOnCompleteListener {
                if (it.isSuccessful) {
                    trySend(FirestoreState.Success(NoParam))
                } else {
                    it.exception?.let { exception ->
                        trySend(FirestoreState.Error.WithException(exception))
                    }
                }
            }
            awaitClose()
        }.catch { cause ->
            if (cause is ConnectException || cause is SocketException || cause is UnknownHostException)
                emit(FirestoreState.Error.ConnectionIssue)
            else
                emit(FirestoreState.Error.WithException(Exception(cause)))
        }
}
