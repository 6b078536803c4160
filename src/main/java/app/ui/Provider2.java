/*
 * Supplies a Publisher of T on request and offers a generic dispatch entry that takes a command id
 * and arguments.
 */
package app.ui;

public interface Provider2<T> {
    Publisher<T> provide();

    Object dispatch(int commandId, Object... arguments);
}
