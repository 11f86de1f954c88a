// Stand-in for rxfirebase2's RxFirebaseAuth (com.androidhuman.rxfirebase2.auth), which no registry serves here: Rx
// wrappers over the (stand-in) FirebaseAuth calls the app makes.
package com.androidhuman.rxfirebase2.auth

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import io.reactivex.Observable
import io.reactivex.Single

object RxFirebaseAuth {

    /** Emits the signed-in user, or the sign-in error. */
    @JvmStatic
    fun signInAnonymously(auth: FirebaseAuth): Single<FirebaseUser> = Single.create { emitter ->
        auth.signInAnonymously().addOnCompleteListener { task ->
            val user = task.result?.user
            if (task.isSuccessful && user != null) {
                emitter.onSuccess(user)
            } else {
                emitter.tryOnError(task.exception ?: IllegalStateException("Sign-in gave no user"))
            }
        }
    }

    /** Emits the auth instance when subscribed and on every change of its signed-in user, until disposed. */
    @JvmStatic
    fun authStateChanges(auth: FirebaseAuth): Observable<FirebaseAuth> = Observable.create { emitter ->
        val listener = FirebaseAuth.AuthStateListener { emitter.onNext(it) }
        auth.addAuthStateListener(listener)
        emitter.setCancellable { auth.removeAuthStateListener(listener) }
    }
}
