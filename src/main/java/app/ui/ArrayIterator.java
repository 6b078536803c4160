package app.ui;

import java.util.Iterator;

public class ArrayIterator implements Iterable, Iterator {

    public Object[] array = null;
    public int index = 0;

    /**
     * Constructs an ArrayIterator object using the array parameter as the underlying data contents.
     *
     * @param array the array of values allowing this class to implement the Iterable interface.
     *              To obtain an Iterator object, call the iterator method, which returns this object
     *              as an Iterator instance.
     */
    public ArrayIterator(Object[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < this.array.length;
    }

    @Override
    public Iterator iterator() {
        return this;
    }

    @Override
    public Object next() {
        int val = this.index;
        this.index++;

        return this.array[val];
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
