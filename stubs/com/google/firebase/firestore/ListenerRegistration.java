// Stand-in for Cloud Firestore's ListenerRegistration (com.google.firebase.firestore), which no registry serves here:
// remove() stops the snapshot callbacks of the listener it was returned for.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
