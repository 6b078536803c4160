/*
 * Contract for objects exposing a value stream and accepting numbered dispatch calls.
 */
package app.ui;

public interface ComposeDispatchable<ValueT> {
    ValueStream<ValueT> valueStream();
    Object dispatch(int function, Object... args);
}
