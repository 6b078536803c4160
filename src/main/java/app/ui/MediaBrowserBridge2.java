/*
 * Declares the operations of a media browser connection: connecting and disconnecting, reading the
 * root, extras, root hints, service component and session token, fetching an item, searching,
 * sending custom actions, and subscribing to or unsubscribing from a string id with a listener
 * holder. Several methods declare reflection exceptions, so callers must handle those checked
 * exceptions.
 */
package app.ui;

import android.content.ComponentName;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface MediaBrowserBridge2 {
    void connect() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void disconnect();

    @Nullable
    Bundle getExtras();

    void getItem(@NonNull String str, @NonNull ObserverHolder observerHolder) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    @NonNull
    String getRoot();

    @Nullable
    Bundle getRootHints();

    ComponentName getServiceComponent();

    @NonNull
    MediaSessionToken getSessionToken();

    boolean isConnected();

    void search(@NonNull String str, Bundle bundle, @NonNull SheetDestination sheetDestination) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void sendCustomAction(@NonNull String str, Bundle bundle, @Nullable BaseModel baseModel) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void subscribe(@NonNull String str, @Nullable Bundle bundle, @NonNull ListenerBinderHolder listenerBinderHolder);

    void unsubscribe(@NonNull String str, ListenerBinderHolder listenerBinderHolder);
}
