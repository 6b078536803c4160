package app.ui;

/**
 * Source of the bundled reactive copy that pushes values to a {@link ReactiveObserver}.
 * Like the copy's other contracts, it also takes the obfuscator's keyed dispatch entry.
 */
public interface Publisher<T> {
    void subscribe(ReactiveObserver<? super T> observer);

    Object dispatch(int code, Object... args);
}
