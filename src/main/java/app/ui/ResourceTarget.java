/*
 * Deprecated base target that stores a `Request2` for later retrieval. Every load and lifecycle
 * callback is an empty no-op, so subclasses override only the events they need.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

@Deprecated
public abstract class ResourceTarget<Z> implements DrawableTarget2<Z> {

    /**
     * Null until `setRequest` stores a value, and null again if `setRequest(null)` is called.
     */
    @Nullable
    public Request2 request;

    @Override
    @Nullable
    public Request2 getRequest() {
        return this.request;
    }

    @Override
    public void setRequest(@Nullable Request2 request) {
        this.request = request;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    @Override
    public void onResourceReady(@Nullable Drawable placeholder) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
