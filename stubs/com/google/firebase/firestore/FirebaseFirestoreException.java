// Stand-in for Cloud Firestore's FirebaseFirestoreException (com.google.firebase.firestore), which no registry serves
// here: the failure of an in-memory Firestore operation.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

/**
 * A failure that holds only a message, unlike Firestore's own exception, which also carries a Code
 * read by getCode().
 */
public class FirebaseFirestoreException extends FirebaseException {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
