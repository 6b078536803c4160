package app.ui;

/**
 * Source of values of type {@code T} that observers subscribe to.
 *
 * @param <T> The type of observed value.
 */
public interface Source3<T> {

    void subscribe(ValueObserver<? super T> observer);

    Object dispatch(int i, Object... args);
}
