/*
 * Declares an event callback plus a generic integer-coded dispatch entry point.
 */
package hm;

public interface EventHandler {
    void handleEvent();

    Object dispatch(int i, Object... objArr);
}
