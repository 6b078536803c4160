/*
 * Fixed-size value array plus a volatile link that chains nodes into a list.
 */
package app.ui;

public final class ArrayNode<T> {

    public final T[] values;

    public volatile ArrayNode<T> next;

    @SuppressWarnings("unchecked")
    public ArrayNode(int bufferSize) {
        this.values = (T[])new Object[bufferSize];
    }
}
