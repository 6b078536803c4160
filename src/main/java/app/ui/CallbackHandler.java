/*
 * Contract for objects that route integer-coded calls through dispatch and accept a
 * ConnectionState3 listener.
 */
package app.ui;

public interface CallbackHandler {

    Object dispatch(int param0, Object... args);

    void setConnectionStateListener(ConnectionState3 connectionState3);
}
