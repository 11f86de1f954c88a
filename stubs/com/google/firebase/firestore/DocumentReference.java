// Stand-in for Cloud Firestore's DocumentReference (com.google.firebase.firestore), which no registry serves here: a
// document of the in-memory document tree. set() replaces its data, update() changes fields of an existing one.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return FirebaseFirestore.lastSegment(path);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, FirebaseFirestore.checkPath(path + "/" + collectionPath, true));
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public Task<Void> set(Object data) {
        firestore.write(path, Mapping.toDocument(data));
        return Tasks.forResult(null);
    }

    public Task<Void> update(Map<String, Object> data) {
        Map<String, Object> current = firestore.read(path);
        if (current == null) {
            return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path));
        }
        // Keys are whole top-level field names here, while Firestore reads a dotted key such as
        // "a.b" as a path into nested maps.
        current.putAll(Mapping.toDocument(data));
        firestore.write(path, current);
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.watch(path, () -> listener.onEvent(snapshot(), null));
    }

    private DocumentSnapshot snapshot() {
        return new DocumentSnapshot(this, firestore.read(path));
    }
}
