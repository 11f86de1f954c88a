// Stand-in for Cloud Firestore's Query (com.google.firebase.firestore), which no registry serves here: reads all the
// documents of a collection of the in-memory document tree, once or on every change.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class Query {
    final FirebaseFirestore firestore;
    final String path;

    Query(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<QuerySnapshot> get() {
        // The task is already complete when it is returned, whereas Firestore's completes only
        // after the read.
        return Tasks.forResult(snapshot());
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.watch(path, () -> listener.onEvent(snapshot(), null));
    }

    private QuerySnapshot snapshot() {
        return new QuerySnapshot(FirebaseFirestore.snapshotsOf(firestore, firestore.readCollection(path)));
    }
}
