/*
 * A callback that takes two values and returns nothing, with a selector-based dispatch entry.
 */
package app.ui;

public interface TwoArgConsumer<T1, T2> {
    void accept(T1 arg1, T2 arg2);

    Object dispatch(int selector, Object... args);
}
