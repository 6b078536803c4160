/*
 * Group of Request2 entries with add, remove, membership, active and queued checks, plus a chained
 * group.
 */
package app.ui;

public interface NodeGroup {
    void add(Request2 request2);

    NodeGroup chain();

    boolean contains(Request2 request2);

    boolean isActive(Request2 request2);

    boolean isEmpty();

    boolean isQueued(Request2 request2);

    void remove(Request2 request2);

    Object invokeDispatch(int what, Object... args);
}
