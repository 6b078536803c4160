/*
 * Lets a ResultObserver subscribe to values of type T, and exposes invokeDispatch.
 */
package app.ui;

public interface EmitterSource<T> {
    void subscribe(@io.reactivex.annotations.NonNull ResultObserver<T> resultObserver);

    public Object invokeDispatch(int opsel, Object... args);
}
