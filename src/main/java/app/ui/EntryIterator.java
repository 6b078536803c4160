/*
 * Iterates over a collection's entries by wrapping a primitive iterator taken from
 * collection.entries. hasNext asks that iterator, next advances it, and remove throws. next
 * returns the same cursor instance every time, and that cursor is built once in the constructor
 * over the same iterator.
 */
package app.ui;

import java.util.Iterator;

public class EntryIterator implements Iterator {
    public final EntryCollection collection;
    public final IterationState2 cursor;
    public final PrimitiveIterator iterator;

    public EntryIterator(EntryCollection collection) {
        this.collection = collection;
        this.iterator = collection.entries.createIterator();
        this.cursor = new ValueAdapter(collection, this.iterator);
    }

    // Operations are selected by their code modulo the dispatch key.
    private Object dispatchInternal(int i10, Object... objArr) {
        switch (i10 % (0xbe4e639f ^ DispatchKey.value())) {
            case 5495:
                return Boolean.valueOf(this.iterator.hasNext());
            case 6650:
                this.iterator.advance();
                return this.cursor;
            case 8187: {
                int key = Device.getBatteryLevel();
                // This branch always throws UnsupportedOperationException, so entries cannot be
                // removed during iteration.
                throw new UnsupportedOperationException(StatusBannerUi.decode("", (short) ((7210 & key) | (~key & ~7210))));
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i10, Object... objArr) {
        return dispatchInternal(i10, objArr);
    }

    @Override
    public boolean hasNext() {
        return ((Boolean) dispatchInternal(581057, new Object[0])).booleanValue();
    }

    @Override
    public Object next() {
        return dispatchInternal(790394, new Object[0]);
    }

    @Override
    public void remove() {
        dispatchInternal(142893, new Object[0]);
    }
}
