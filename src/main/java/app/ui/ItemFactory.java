/*
 * Contract for objects that build an ItemProvider from a DoubleArrayTransform and that also answer
 * code-based dispatch calls.
 */
package app.ui;

public interface ItemFactory {
    ItemProvider createProvider(DoubleArrayTransform transform);

    Object dispatch(int code, Object... args);
}
