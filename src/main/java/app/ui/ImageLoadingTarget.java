/*
 * An image-loading target that reports a fixed size and holds the current request, while its
 * lifecycle and load callbacks do nothing. Each public method passes its arguments to dispatch
 * with its own call id, and dispatch reduces the id and runs the matching private handler. The
 * width and height fields must be set before getSize is called, because they are read at that
 * moment and passed straight to the callback.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImageLoadingTarget implements DrawableTarget2<Object> {
    @Override
    public void onStart() {
        this.dispatch(668626);
    }

    private Object target_onStart(Object... params) {
        return null;
    }

    @Override
    public void onStop() {
        this.dispatch(1072763);
    }

    private Object target_onStop(Object... params) {
        return null;
    }

    @Override
    public void getSize(@NonNull Dispatcher6 cb) {
        this.dispatch(1051839, cb);
    }

    /**
     * Answers the size callback synchronously with the current width and height, which are both
     * zero if never set.
     */
    private Object target_getSize(final Object... params) {
        final Dispatcher6 cb;
        int width;
        int height;
        cb = (Dispatcher6) params[0];
        width = this.width;
        height = this.height;
        cb.onSizeReady(width, height);
        return null;
    }

    @Override
    public void removeSizeCallback(@NonNull Dispatcher6 cb) {
        this.dispatch(317075, cb);
    }

    /**
     * getSize stores no callback, so there is nothing to remove.
     */
    private Object target_removeSizeCallback(Object... params) {
        return null;
    }

    @Override
    @Nullable
    public Request2 getRequest() {
        return (Request2) this.dispatch(904969);
    }

    /**
     * Returns whatever setRequest last stored, or null before the first call.
     */
    private Object target_getRequest(Object... params) {
        final Request2 result;
        result = this.request;
        return result;
    }

    @Override
    public void setRequest(@Nullable Request2 request) {
        this.dispatch(929490, request);
    }

    private Object target_setRequest(Object... params) {
        // Replaces the held request; passing null clears it.
        this.request = (Request2) params[0];
        return null;
    }

    @Override
    public void onLoadCleared() {
        this.dispatch(305314);
    }

    private Object target_onLoadCleared(Object... params) {
        return null;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable drawable) {
        this.dispatch(991228, drawable);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
        this.dispatch(525943, drawable);
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable ResultMatcher<? super Object> transition) {
        this.dispatch(1175230, resource, transition);
    }

    @Override
    public void onLoadPlaceholder(@Nullable Drawable drawable) {
        this.dispatch(306135, drawable);
    }

    @Override
    public Object dispatch(int fid, Object... params) {
        // Eleven cases map onto the eleven handlers. An id that reduces to none of them returns
        // null, which getRequest hands back as a null request.
        switch (fid % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7342:
                return target_onStart(params);
            case 7361:
                return target_onStop(params);
            case 11410:
                return target_onLoadCleared(params);
            case 10925:
                return target_removeSizeCallback(params);
            case 10929:
                return target_getSize(params);
            case 11011:
                return target_getRequest(params);
            case 11040:
                return target_setRequest(params);
            case 11548:
                return target_onLoadStarted(params);
            case 11611:
                return target_onLoadFailed(params);
            case 11860:
                return target_onResourceReady(params);
            case 12231:
                return target_onLoadPlaceholder(params);
        }
        return null;
    }

    /**
     * Written by setRequest and read by getRequest; it is public, so other code can also write it
     * directly.
     */
    @Nullable
    public Request2 request;

    private Object target_onLoadStarted(Object... params) {
        return null;
    }

    private Object target_onLoadFailed(Object... params) {
        return null;
    }

    @SuppressWarnings("unchecked")
    private Object target_onResourceReady(final Object... params) {
        ResultMatcher<? super Object> transition;
        final Object resource;
        resource = (Object) params[0];
        transition = (ResultMatcher<? super Object>) params[1];
        return null;
    }

    private Object target_onLoadPlaceholder(Object... params) {
        return null;
    }

    /**
     * Size values reported by getSize; they are public and mutable, and nothing checks their sign.
     */
    public int width;
    public int height;
}
