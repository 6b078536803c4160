/*
 * An interface with a boolean setActive switch and a keyed dispatch entry point.
 */
package app.ui;

public interface Toggleable {

    void setActive(boolean active);

    Object dispatch(int m, Object... a);
}
