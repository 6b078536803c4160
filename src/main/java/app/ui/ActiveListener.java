/*
 * Single-method callback interface whose method takes no arguments and returns nothing.
 */
package app.ui;

public interface ActiveListener {
    void onActiveChanged();
}
