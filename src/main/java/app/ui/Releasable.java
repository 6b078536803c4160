/*
 * Interface for objects with a release action and a keyed dispatch entry point.
 */
package app.ui;

public interface Releasable {
    void release();

    Object dispatch(int key, Object... args);
}
