/*
 * Linked node whose next link is the inherited AtomicReference, allowing atomic swaps; its value
 * never changes.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ListNode<T> extends AtomicReference<ListNode<T>> {
    public static final long SERIAL_VERSION = 6404226426336033100L;
    public final T value;

    public ListNode(T value2) {
        this.value = value2;
    }
}
