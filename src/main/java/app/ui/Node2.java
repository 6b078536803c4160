/*
 * Node holding a final value, with the inherited AtomicReference slot linking to another Node2.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings({"rawtypes", "unused", "unchecked"})
public final class Node2<T> extends AtomicReference<Node2<T>> {
    public static final long serialVersionUID = 6404226426336033100L;
    public final T value;
    public Node2(T v) {
        value = v;
    }
}
