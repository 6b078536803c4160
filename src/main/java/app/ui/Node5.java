/*
 * A linked node that holds a value and its sequence number; the AtomicReference it extends points
 * to the next node, so links can be updated atomically.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class Node5<T> extends AtomicReference<Node5<T>> {
    public final T value;
    public final long sequence;
    public Node5(T variable, long val) {
        this.value = variable;
        this.sequence = val;
    }
}
