/*
 * Declares a code-based dispatch that takes variable arguments and returns an object, plus a
 * handler that takes one int code.
 */
package app.ui;

public interface Dispatchable16 {
    Object dispatch(int i, Object... args);

    void handle(int i);
}
