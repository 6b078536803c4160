/*
 * Front end for a media browser connection that checks caller arguments and then delegates each
 * operation to a MediaBrowserBridgeImpl created in the constructor. Subscribe, search and custom
 * action calls reject empty identifiers and null callbacks with IllegalArgumentException before
 * reaching the bridge. Connection state, service component, root, extras and session extras are
 * read straight from the bridge. The string constants give the action and extra keys used with the
 * browser service.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public final class BrowserWrapper {
public static final String ACTION_REMOVE_DOWNLOADED_FILE = "android.support.v4.media" + ".action.REMOVE_DOWNLOADED_FILE";
public static final String LOG_TAG = "MediaBrowserCompat";
/**
 * Log level 3 is Log.DEBUG, so debug output is on only when the platform allows that level for
 * this tag; it is evaluated once, at class load.
 */
public static final boolean DEBUG = Log.isLoggable(LOG_TAG, 3);

public static final String EXTRA_PAGE = "android.media.browse.extra.PAGE";
public static final String EXTRA_PAGE_SIZE = "android.media.browse.extra.PAGE_SIZE";

public static final String EXTRA_DOWNLOAD_PROGRESS = "android.media.browse.extra.DOWNLOAD_PROGRESS";
public static final String EXTRA_MEDIA_ID = "android.media.browse.extra.MEDIA_ID";
public static final String ACTION_DOWNLOAD = "android.support.v4.media.action.DOWNLOAD";

/**
 * All public methods forward to this bridge; it is fixed at construction and never replaced.
 */
public final MediaBrowserBridge2 impl;

public BrowserWrapper(Context context, ComponentName serviceComponent, OnboardingComposeHelper callback, Bundle rootHints) {
    impl = new MediaBrowserBridgeImpl(context, serviceComponent, callback, rootHints);
}

public void subscribe(@NonNull String parentId, @NonNull ListenerBinderHolder subscriptionCallback) {
    if (TextUtils.isEmpty(parentId)) {
        throw new IllegalArgumentException("parentId is empty");
    } else if (subscriptionCallback == null) {
        throw new IllegalArgumentException("callback is null");
    } else {
        // A null options bundle marks a plain subscription, whereas subscribeWithOptions requires
        // a non-null bundle.
        this.impl.addSubscription(parentId, null, subscriptionCallback);
    }
}

public void subscribeWithOptions(@NonNull String parentId, @NonNull Bundle options, @NonNull ListenerBinderHolder subscriptionCallback) {
    if (TextUtils.isEmpty(parentId)) {
        throw new IllegalArgumentException("parentId is empty");
    } else if (subscriptionCallback == null) {
        throw new IllegalArgumentException("callback is null");
    } else if (options == null) {
        throw new IllegalArgumentException("options are null");
    } else {
        this.impl.addSubscription(parentId, options, subscriptionCallback);
    }
}

public void unsubscribe(@NonNull String parentId) {
    if (TextUtils.isEmpty(parentId)) {
        throw new IllegalArgumentException("parentId is empty");
    }
    // Passes null in place of a callback, so the bridge receives no callback to match against,
    // unlike unsubscribeWithCallback.
    this.impl.removeSubscription(parentId, null);
}

public void unsubscribeWithCallback(@NonNull String parentId, @NonNull ListenerBinderHolder subscriptionCallback) {
    if (TextUtils.isEmpty(parentId)) {
        throw new IllegalArgumentException("parentId is empty");
    } else if (subscriptionCallback == null) {
        throw new IllegalArgumentException("callback is null");
    } else {
        this.impl.removeSubscription(parentId, subscriptionCallback);
    }
}

public void getItem(@NonNull String mediaId, @NonNull ObserverHolder cb) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    // Unlike the other calls, mediaId and cb are not checked here, so empty or null values go
    // straight to the bridge.
    this.impl.fetchItem(mediaId, cb);
}

public void search(@NonNull String query, Bundle extras, @NonNull SheetDestination callback) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    if (TextUtils.isEmpty(query)) {
        throw new IllegalArgumentException("query cannot be empty");
    } else if (callback == null) {
        throw new IllegalArgumentException("callback cannot be null");
    } else {
        this.impl.search(query, extras, callback);
    }
}

/**
 * The callback may be null, so only the action name is validated; extras are passed on unchanged.
 */
public void sendCustomAction(@NonNull String action, Bundle extras, @Nullable BaseModel callback) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    if (TextUtils.isEmpty(action)) {
        throw new IllegalArgumentException("action cannot be empty");
    }
    this.impl.sendCustomAction(action, extras, callback);
}

public boolean isConnected() {
    return this.impl.isConnected();
}

@NonNull
public ComponentName getServiceComponent() {
    return this.impl.getServiceComponent();
}

@NonNull
public String getRoot() {
    return this.impl.getRoot();
}

@Nullable
public Bundle getExtras() {
    return this.impl.getExtras();
}

@Nullable
@RestrictTo(RestrictTo.Scope.LIBRARY)
public Bundle getSessionExtras() {
    return this.impl.getSessionExtras();
}

}
