// Stand-in for rxfirebase2's RxFirebaseFirestore (com.androidhuman.rxfirebase2.firestore), which no registry serves
// here: Rx wrappers over the (stand-in) Firestore calls the app makes.
package com.androidhuman.rxfirebase2.firestore

import com.androidhuman.rxfirebase2.firestore.model.Value
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import io.reactivex.Observable

object RxFirebaseFirestore {

    /** Emits each snapshot of the document, from its current one on, until disposed or the listener fails. */
    @JvmStatic
    fun dataChanges(ref: DocumentReference): Observable<Value<DocumentSnapshot>> = Observable.create { emitter ->
        val registration = ref.addSnapshotListener { snapshot, error ->
            if (error != null) {
                emitter.tryOnError(error)
            } else if (snapshot != null) {
                emitter.onNext(Value(snapshot))
            }
        }
        emitter.setCancellable { registration.remove() }
    }
}
