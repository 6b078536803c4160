package app.ui;

/**
 * The code selects the operation, and args carry its parameters in order.
 */
public interface Dispatchable5 {
    /** Runs the operation selected by an encoded code. */
    Object dispatch(int code, Object... args);


    boolean isReady();
}
