/*
 * Start, stop and destroy callbacks for a session, with a coded dispatch method that may throw
 * reflection checked exceptions.
 */
package app.ui;

public interface SessionLifecycle {

    void onStart();

    void onStop();

    void onDestroy();

    Object dispatch(int opcode, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
