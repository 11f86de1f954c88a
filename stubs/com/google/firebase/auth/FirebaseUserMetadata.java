// Stand-in for Firebase Authentication's FirebaseUserMetadata (com.google.firebase.auth), which no registry serves
// here: when the local user signed in.
package com.google.firebase.auth;

public class FirebaseUserMetadata {
    private final long lastSignInTimestamp;

    FirebaseUserMetadata(long lastSignInTimestamp) {
        this.lastSignInTimestamp = lastSignInTimestamp;
    }

    public long getLastSignInTimestamp() {
        return lastSignInTimestamp;
    }
}
