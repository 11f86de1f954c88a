// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase.auth), which no registry serves here:
// anonymous sign-in always succeeds at once with a local user; auth state listeners are called on the main looper
// when added and after each sign-in.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile FirebaseUser currentUser;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInAnonymously() {
        synchronized (this) {
            if (currentUser == null) {
                // The user is kept only in memory, so each process starts signed out and sign-in
                // never fails, while Firebase signs in through its servers, can fail, and keeps
                // the user across restarts.
                currentUser = new FirebaseUser(System.currentTimeMillis());
            }
        }
        for (AuthStateListener listener : listeners) {
            notify(listener);
        }
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        notify(listener);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    private void notify(AuthStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(listener)) {
                listener.onAuthStateChanged(this);
            }
        });
    }
}
