/*
 * Declares a source typed by T that exposes its ObserverSink and the shared code-based dispatch
 * entry.
 */
package app.ui;

public interface Source2<T> {
   Object dispatch(int code, Object... args);

   ObserverSink<T> observerSink();
}
