/*
 * Declares cancellation plus a code-keyed dispatch entry, and both may throw reflection-related
 * checked exceptions.
 */
package app.ui;

public interface CancelableTask {
    void cancel() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    Object dispatch(int code, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
