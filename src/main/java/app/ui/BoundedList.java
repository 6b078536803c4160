/*
 * An ArrayList whose add and addAll refuse elements, returning false instead of growing, once the
 * capacity fixed at construction would be exceeded.
 */
package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class BoundedList<E> extends ArrayList<E> implements Serializable {

    public static final long SERIAL_VERSION = 2283952083075725479L;

    @Override
    public boolean add(E element) {
        return size() < capacity ? super.add(element) : false;
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        if ((c == null) || (c.size() > (capacity - size()))) {
            return false;
        } else {
            return super.addAll(c);
        }
    }

    public final int capacity;

    public BoundedList(final int capacity) {
        super(capacity);
        this.capacity = capacity;
    }

}
