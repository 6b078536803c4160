/*
 * Combines a value observer and a source, so one object both consumes T values and emits R values.
 */
package app.ui;

public interface ProcessorBridge<T, R> extends ValueObserver<T>, Source3<R> {
}
