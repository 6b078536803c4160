package app.ui;

/**
 * Supplier of an instance of T, as the injection modules hand them out.
 * Like the copy's other contracts, it also takes the obfuscator's keyed dispatch entry.
 */
public interface Provider3<T> {
    T get();

    Object dispatch(int code, Object... args);
}
