// Stand-in for Cloud Firestore's EventListener (com.google.firebase.firestore), which no registry serves here: receives
// each snapshot of a watched document or collection, or the error that ended the watch.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
