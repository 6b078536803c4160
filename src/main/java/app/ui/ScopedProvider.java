/*
 * Contract that supplies an ActionConfig of T on each get call.
 */
package app.ui;

public interface ScopedProvider<T> {
    ActionConfig<T> get();

    Object invokeDispatch(int what, Object... args);
}
