/*
 * Static facade over Glide: each with overload takes Glide's RequestManager for that context,
 * activity, fragment or view and wraps it in GlideRequests, so loads follow that object's
 * lifecycle.
 */
package com.zenmetec.core.util.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Entry point of the app's Glide API: like {@link Glide}, but the requests it starts are
 * {@link GlideRequest}s, which carry the options of {@link MyGlideExtension}.
 */
public final class GlideApp {
    /**
     * Private, so the class is used only through its static methods.
     */
    private GlideApp() {
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return new GlideRequests(Glide.with(context));
    }

    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return new GlideRequests(Glide.with(activity));
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return new GlideRequests(Glide.with(activity));
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        // Binds to the AndroidX fragment, so its requests pause and stop with that fragment rather
        // than with its activity.
        return new GlideRequests(Glide.with(fragment));
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return new GlideRequests(Glide.with(view));
    }
}
