/*
 * Contract for injecting members into an existing instance of T.
 */
package app.ui;

public interface Injector<T> {
    void injectMembers(T instance);

    Object invokeDispatch(int what, Object... args);
}
