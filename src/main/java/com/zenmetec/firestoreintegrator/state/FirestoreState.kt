/*
 * Represents an outcome: success with data, loading, or one of three error kinds.
 */
package com.zenmetec.firestoreintegrator.state

sealed class FirestoreState<out T> {
    data class Success<out T>(val data : T) : FirestoreState<T>()
    /**
     * Nothing plus out T lets this single object fit any FirestoreState.
     */
    object Loading : FirestoreState<Nothing>()
    sealed class Error : FirestoreState<Nothing>() {
        data class WithException(val exception : Exception) : Error()
        object NullResult : Error()
        object ConnectionIssue : Error()
    }
}
