/*
 * Contract for releasable objects that also accept a numeric selector with arguments through
 * dispatch.
 */
package app.ui;

public interface Dispatchable {
    public void release();
    Object dispatch(int n, Object ... args);
}
