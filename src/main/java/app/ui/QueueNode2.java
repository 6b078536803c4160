/*
 * Linked node whose AtomicReference value is the next node; it carries a fixed value and a
 * sequence number for ordering.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class QueueNode2<T> extends AtomicReference<QueueNode2<T>> {

    public static final long serialVersionUID = 6404226426336033100L;

    public final T value;

    public final long sequence;

    public QueueNode2(T value, long sequence) {
        this.value = value;
        this.sequence = sequence;
    }
}
