/*
 * Reads Firestore documents into typed objects and reports each outcome as a FirestoreState
 * instead of throwing. Every method first builds a DocumentReference from alternating
 * collection/document path segments through BaseFirestore. getValue fetches once, isDocumentExist
 * only checks existence, and listenSnapshotValue turns a realtime listener into a Flow. Network
 * exceptions become ConnectionIssue, and other exceptions are wrapped in WithException.
 */
package com.zenmetec.firestoreintegrator.delegates.accessor

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.zenmetec.firestoreintegrator.delegates.BaseFirestore
import com.zenmetec.firestoreintegrator.state.FirestoreState
import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.isActive
import kotlinx.coroutines.tasks.await
import kotlin.reflect.KClass

class FirestoreAccessorImpl(
    val firestore: FirebaseFirestore
) : BaseFirestore(firestore), FirestoreAccessor {
    /**
     * Get value once from firestore
     */
    override suspend fun <T : Any> getValue(
        kClass: KClass<T>,
        vararg paths: String,
    ): FirestoreState<T> {
        return try {
            // The try block also covers odd or empty path arrays, whose exceptions from
            // getDocumentReference end up as WithException.
            val documentSnapshot = getDocumentReference(paths = paths).get().await()
            val value = documentSnapshot.toObject(kClass.java)
            if (value != null) {
                FirestoreState.Success(value)
            } else {
                // A missing document or a failed mapping both yield NullResult.
                FirestoreState.Error.NullResult
            }
        } catch (e: Exception) {
            when (e) {
                is ConnectException,
                is SocketException,
                is UnknownHostException -> {
                    FirestoreState.Error.ConnectionIssue
                }

                else -> {
                    FirestoreState.Error.WithException(Exception(e))
                }
            }
        }
    }

    override suspend fun isDocumentExist(vararg paths: String): Boolean {
        return try {
            // Only FirebaseFirestoreException is turned into false, so the
            // IllegalArgumentException for an odd path count reaches the caller.
            getDocumentReference(paths = paths).get().await().exists()
        } catch (e: FirebaseFirestoreException) {
            false
        }
    }

    /**
     * Listen to value changes
     */
    override suspend fun <T : Any> listenSnapshotValue(
        kClass: KClass<T>,
        vararg paths: String,
    ): Flow<FirestoreState<T>> {
        return callbackFlow<FirestoreState<T>> {
            val docReference:DocumentReference = getDocumentReference(paths = paths)

            var listener:ListenerRegistration? = null
            // A one-shot read runs first, so the listener is attached only when the document
            // already exists, and a missing document emits a single NullResult.
            docReference.get().addOnCompleteListener {
                if (it.isSuccessful && it.result != null && it.result.exists()) {
                    listener = docReference.addSnapshotListener{ value, error ->
                        if(value != null && value.exists()){
                            val data = value.toObject(kClass.java)
                            // A snapshot that exists but maps to null sends nothing.
                            if(data != null){
                                trySend(FirestoreState.Success(data))
                            }
                        }else {
                            trySend(FirestoreState.Error.NullResult)
                        }
                    }
                    // If the collector has cancelled before this read finished, awaitClose has
                    // already run with a null listener, so the new listener is removed here.
                    if (!isActive) listener?.remove()
                }else {
                    trySend(FirestoreState.Error.NullResult)
                }
            }

            // Keeps the flow open until collection stops, then detaches the listener.
            awaitClose { listener?.remove() }

        }.catch { throwable ->
            when (throwable) {
                is ConnectException,
                is SocketException,
                is UnknownHostException -> {
                    emit(
                        FirestoreState.Error.ConnectionIssue
                    )
                }

                else -> {
                    emit(FirestoreState.Error.WithException(Exception(throwable)))
                }
            }
        }
    }
}
