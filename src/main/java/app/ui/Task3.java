package app.ui;

/**
 * Runnable-like task type whose toRunnable method wraps it in a ControllerRunnable.
 */
public interface Task3 {
    void run();

    default Runnable toRunnable() {
        return new ControllerRunnable(this);
    }

    Object dispatch(int i, Object... objArr);
}
