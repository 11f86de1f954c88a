// Stand-in for Firebase Authentication's FirebaseUser (com.google.firebase.auth), which no registry serves here: the
// local anonymous user of the stand-in FirebaseAuth.
package com.google.firebase.auth;

public class FirebaseUser {
    private final FirebaseUserMetadata metadata;

    FirebaseUser(long signInTimestamp) {
        metadata = new FirebaseUserMetadata(signInTimestamp);
    }

    public FirebaseUserMetadata getMetadata() {
        return metadata;
    }
}
