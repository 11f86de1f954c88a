/*
 * Wraps one RequestManager and hands out GlideRequest builders. The as methods choose the decoded
 * type, and every load overload starts from asDrawable, so a bare load always yields a Drawable
 * request. clear works on the same manager.
 */
package com.zenmetec.core.util.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;

/**
 * The request manager of {@link GlideApp}: it starts {@link GlideRequest}s on the lifecycle-bound
 * {@link RequestManager} of the context it was obtained for.
 */
public class GlideRequests {
    private final RequestManager requestManager;

    GlideRequests(@NonNull RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    @NonNull
    @CheckResult
    public GlideRequest<Bitmap> asBitmap() {
        // The class token tells GlideRequest what the wrapped builder produces, here a Bitmap
        // rather than a Drawable.
        return new GlideRequest<>(Bitmap.class, requestManager.asBitmap());
    }

    @NonNull
    @CheckResult
    public GlideRequest<GifDrawable> asGif() {
        return new GlideRequest<>(GifDrawable.class, requestManager.asGif());
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> asDrawable() {
        return new GlideRequest<>(Drawable.class, requestManager.asDrawable());
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        // load(bitmap) is the same as asDrawable().load(bitmap); for another output type, call
        // asBitmap() or asGif() first and then load.
        return asDrawable().load(bitmap);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return asDrawable().load(drawable);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable String string) {
        return asDrawable().load(string);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return asDrawable().load(uri);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable File file) {
        return asDrawable().load(file);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@DrawableRes @Nullable Integer resourceId) {
        return asDrawable().load(resourceId);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Object model) {
        // Catch-all for any model Glide has a loader for; an overload above wins whenever the
        // argument's static type matches.
        return asDrawable().load(model);
    }

    public void clear(@NonNull View view) {
        // Cancels any load aimed at the view and releases what it held, so the view can be reused.
        requestManager.clear(view);
    }
}
