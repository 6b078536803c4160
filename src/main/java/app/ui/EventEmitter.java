/*
 * Callbacks an implementer receives: two boolean-carrying events, a notification, two error paths
 * and a code-based dispatch entry.
 */
package app.ui;

public interface EventEmitter {
    void onPair(boolean flag, EventSink9 event);

    void onNotification(NotificationEvent notification);

    Object dispatch(int i, Object... args);

    void onFailure(Throwable error);

    void onFlag(boolean flag, Object value);

    void onError(Throwable error);
}
