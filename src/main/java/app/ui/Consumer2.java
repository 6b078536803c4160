package app.ui;

/**
 * Callback of the bundled reactive operators that takes one value.
 * Like the copy's other contracts, it also takes the obfuscator's keyed dispatch entry.
 */
public interface Consumer2<T> {
    void accept(T value);

    Object dispatch(int n, Object... args);
}
