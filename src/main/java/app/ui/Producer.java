/*
 * Exposes a source of T that callers can subscribe to.
 */
package app.ui;

public interface Producer<T> {

    SubscribableSource2<T> getSource();
}
