/*
 * Node for a linked queue: value is the payload and the inherited AtomicReference holds the next
 * node, so links can be changed atomically; the no-argument constructor leaves value null.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * queue node with objects
 */
public final class QueueNode<E> extends AtomicReference<QueueNode<E>> {

    public static final long serialVersionUID = 2404266111789071508L;

    public E value;

    public QueueNode() {
    }

    public QueueNode(E value2) {
        this.value = value2;
    }
}
