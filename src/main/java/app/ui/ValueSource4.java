/*
 * Provides a value, its default, a ValueChain subscriber class, and an id-based invoke.
 */
package app.ui;

public interface ValueSource4<T> {
    Class<? extends ValueChain<T>> getSubscriberClass();

    T getDefault();

    T getValue();

    Object invoke(int id, Object... args);
}
