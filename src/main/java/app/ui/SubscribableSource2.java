package app.ui;

/**
 * Source of one value (or an error) that a {@link SingleCallback} subscribes to.
 * Like the copy's other contracts, it also takes the obfuscator's keyed dispatch entry.
 */
public interface SubscribableSource2<T> {
    void subscribe(SingleCallback<? super T> observer);

    Object dispatch(int code, Object... args);
}
