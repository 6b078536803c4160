package app.ui;

/**
 * Condition of the bundled reactive operators on one value.
 * Like the copy's other contracts, it also takes the obfuscator's keyed dispatch entry.
 */
public interface ItemPredicate<T> {
    boolean test(T value);

    Object dispatch(int n, Object... args);
}
