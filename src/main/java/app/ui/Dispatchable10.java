/*
 * Contract for objects that are bound to a Dispatchable8 and called through integer selectors.
 */
package app.ui;

public interface Dispatchable10 {
    void bind(Dispatchable8 dispatchable8);

    Object dispatch(int selector, Object... args);
}
