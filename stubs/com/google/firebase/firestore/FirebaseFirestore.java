// Stand-in for Cloud Firestore's FirebaseFirestore (com.google.firebase.firestore), which no registry serves here.
// One in-memory document tree per process: documents are plain maps kept under their slash-separated paths, writes
// apply at once, and snapshot listeners of the written document and of its collection are called on the main looper.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /**
     * Documents live only in this map, so they are gone when the process ends, while Firestore
     * keeps them on its servers and in an on-device cache.
     */
    private final Map<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Watch> watches = new CopyOnWriteArrayList<>();
    private Handler mainHandler;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, checkPath(collectionPath, true));
    }

    static String checkPath(String path, boolean collection) {
        String[] segments = path.split("/", -1);
        for (String segment : segments) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Invalid path (empty segment): \"" + path + "\"");
            }
        }
        if ((segments.length % 2 == 1) != collection) {
            throw new IllegalArgumentException("Invalid " + (collection ? "collection" : "document")
                    + " reference: \"" + path + "\" has " + segments.length + " segments");
        }
        return path;
    }

    static String parentOf(String path) {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? "" : path.substring(0, slash);
    }

    static String lastSegment(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** A copy of the document's data, or null when there is no document at this path. */
    synchronized Map<String, Object> read(String documentPath) {
        Map<String, Object> data = documents.get(documentPath);
        return data == null ? null : Mapping.copyMap(data);
    }

    /** Copies of the documents directly in this collection, by id. */
    synchronized Map<String, Map<String, Object>> readCollection(String collectionPath) {
        Map<String, Map<String, Object>> result = new TreeMap<>();
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            if (parentOf(entry.getKey()).equals(collectionPath)) {
                result.put(entry.getKey(), Mapping.copyMap(entry.getValue()));
            }
        }
        return result;
    }

    /** Stores (or, with null data, removes) a document and tells the listeners of it and of its collection. */
    void write(String documentPath, Map<String, Object> data) {
        synchronized (this) {
            if (data == null) {
                documents.remove(documentPath);
            } else {
                documents.put(documentPath, Mapping.copyMap(data));
            }
        }
        String collectionPath = parentOf(documentPath);
        for (Watch watch : watches) {
            if (watch.path.equals(documentPath) || watch.path.equals(collectionPath)) {
                deliver(watch);
            }
        }
    }

    /** Calls onChange on the main looper now and after every write under path, until the registration is removed. */
    ListenerRegistration watch(String path, Runnable onChange) {
        final Watch watch = new Watch(path, onChange);
        watches.add(watch);
        deliver(watch);
        return () -> {
            watch.active = false;
            watches.remove(watch);
        };
    }

    private void deliver(final Watch watch) {
        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(() -> {
            if (watch.active) {
                watch.onChange.run();
            }
        });
    }

    private static final class Watch {
        final String path;
        final Runnable onChange;
        volatile boolean active = true;

        Watch(String path, Runnable onChange) {
            this.path = path;
            this.onChange = onChange;
        }
    }

    static List<QueryDocumentSnapshot> snapshotsOf(FirebaseFirestore firestore, Map<String, Map<String, Object>> docs) {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : docs.entrySet()) {
            result.add(new QueryDocumentSnapshot(new DocumentReference(firestore, entry.getKey()), entry.getValue()));
        }
        return result;
    }
}
