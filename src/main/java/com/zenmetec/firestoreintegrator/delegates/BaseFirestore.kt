package com.zenmetec.firestoreintegrator.delegates

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore

abstract class BaseFirestore(
    private val firestore: FirebaseFirestore
) {

    /**
     * Access a document and create a reference in firestore
     * If the number of path segments is odd, such as ("abc", "123","def"), this function throws an exception
     *
     * If the number of path segments is even, such as ("abc", "123","def","456"), firestore will access ->
     * collection id = "abc" -> document id = "123" -> collection id = "def" -> document id = "456"
     *
     * @param paths array of string value that represent path to the document
     * @throws IllegalArgumentException if the number of path segments is odd, such as ("abc", "123","def")
     *
     */
    protected fun getDocumentReference(vararg paths: String): DocumentReference {
        // An empty paths array passes this check, since 0 is even, and then fails on paths[0]
        // below with an index error rather than this message.
        if (paths.size % 2 != 0) {
            throw IllegalArgumentException(
                "Please use getFirestoreCollection(vararg path: String) to get " +
                        "CollectionReference"
            )
        }
        // The first pair is consumed here so the loop can start at index 2.
        var reference: DocumentReference = firestore.collection(paths[0]).document(paths[1])

        // Only even indices start a pair; with 4 segments the loop runs i = 2 only, adding
        // collection paths[2] and document paths[3].
        for (i in 2 until paths.size - 1) {
            if (i % 2 == 0) {
                reference = reference.collection(paths[i]).document(paths[i + 1])
            }
        }

        return reference
    }

}
