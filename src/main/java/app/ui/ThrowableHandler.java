/*
 * Observer interface that adds a timeout callback taking a long code and its exception.
 */
package app.ui;

public interface ThrowableHandler extends TimeoutObserver {
    void onTimeout(long errorCode, Throwable exception);

    @Override
    Object callDispatch(int opcode, Object... args);
}
