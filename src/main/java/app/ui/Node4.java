/*
 * Linked node whose next link is the inherited atomic reference, so links can be swapped with
 * compare-and-set while the value stays fixed from construction.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class Node4<T> extends AtomicReference<Node4<T>> {

    public final T value;

    public Node4(T value) {
        this.value = value;
    }
}
