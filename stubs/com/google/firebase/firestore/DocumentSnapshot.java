// Stand-in for Cloud Firestore's DocumentSnapshot (com.google.firebase.firestore), which no registry serves here: the
// data of one document of the in-memory document tree when it was read; toObject maps it onto a class.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    /** A copy of the fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : Mapping.copyMap(data);
    }

    /** The fields mapped onto a new valueType (no-argument constructor, setters or public fields), or null. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : Mapping.toObject(data, valueType);
    }
}
