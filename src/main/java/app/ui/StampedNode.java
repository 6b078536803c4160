/*
 * Immutable value and timestamp pair whose inherited AtomicReference can atomically hold another
 * StampedNode, allowing nodes to be chained.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class StampedNode<T> extends AtomicReference<StampedNode<T>> {
    public static final long SERIAL_VERSION_UID = 6404226426336033100L;
    public StampedNode(T value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
    public final T value;
    public final long timestamp;
}
