/*
 * Pairs an opcode-based call entry point with access to a ReactiveSource.
 */
package app.ui;

public interface DelegatingSource<T> {
    Object dispatchCall(int opcode, Object... args);

    ReactiveSource<T> source();
}
