/*
 * Declares two boolean state queries and a selector-based dispatch entry.
 */
package app.ui;

public interface StateQuery {
    boolean isPending();
    boolean isFlagSet();
    Object dispatch(int selector, Object... args);
}
