/*
 * Steps through every combination of per-dimension digits in odometer order, with the last
 * dimension changing fastest. next() returns the zero-based count of steps taken, and the current
 * digits can be read back between calls.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Mixed-radix iterator; next() yields the running position, getIndices() a fresh snapshot of the digits. */
public class ProductIndexIterator implements Iterator {
    private final MixedRadixIterable iterable;
    private final int[] indices;
    private int position;
    private final int limit;

    public ProductIndexIterator(MixedRadixIterable iterable) {
        this.iterable = iterable;
        this.indices = new int[iterable.dimensions];
        this.position = -1;
        // Position starts at -1, so the last valid position is total - 1. For example, a total of
        // 6 yields positions 0 through 5.
        this.limit = iterable.total - 1;
        // Priming the last digit at -1 makes the first increment land on all zeros.
        this.indices[iterable.last] = -1;
    }

    @Override
    public boolean hasNext() {
        return position < limit;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();

        // mixed-radix increment with carry
        for (int i = iterable.last; i >= 0; i--) {
            // A digit at its maximum rolls back to 0 and carries left. For example, sizes {2,3}
            // turn digits {0,2} into {1,0}.
            if (indices[i] == iterable.sizes[i] - 1) {
                indices[i] = 0;
                // continue to carry
            } else {
                indices[i]++;
                break;
            }
        }
        position++;
        return position;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    public int getPosition() { return position; }
    public int[] getIndices() { return PreviewData.snapshot(indices); }
    public int getIndex(int i) { return indices[i]; }
}
