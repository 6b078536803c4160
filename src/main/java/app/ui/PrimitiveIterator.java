/*
 * Walks the occupied slots of a SparseVector, where a slot counts as occupied when its entry in
 * vector.bytes is 1. index points at the next occupied slot, or holds -2 when none is left, and
 * current holds the slot the read branches return a key or value from. advance moves both; reads
 * do not advance. The mod count captured at construction makes advance and the reads throw
 * ConcurrentModificationException once the vector changes.
 */
package app.ui;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public class PrimitiveIterator {
    public int current;
    public int index;
    public final int expectedModCount;
    public final SparseVector vector;

    public PrimitiveIterator(SparseVector sparseVector) {
        this.vector = sparseVector;
        // Snapshot compared against vector.modCount before each advance and read.
        this.expectedModCount = sparseVector.modCount;
        // Starting at -1 lets the first advance test slot 0.
        this.index = -1;
        try {
            // On an empty vector the first advance throws NoSuchElementException; catching it
            // leaves index at -2, so hasNext is false from the start.
            advance();
        } catch (NoSuchElementException unused) {
        }
    }

    public PrimitiveIterator(SparseVector sparseVector, SparseVectorAccess access) {
        this(sparseVector);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                int i2 = this.expectedModCount;
                if (i2 != this.vector.modCount) {
                    throw new ConcurrentModificationException();
                }
                // The slot found by the previous step becomes the one the reads return.
                this.current = this.index;
                while (true) {
                    try {
                        int i3 = this.index;
                        // Adds one: for -1, (-1 & 1) + (-1 | 1) is 1 + -1 = 0.
                        this.index = (i3 & 1) + (i3 | 1);
                        byte[] bArr = this.vector.bytes;
                        int i4 = this.index;
                        if (bArr[i4] == 1) {
                            return null;
                        }
                    } catch (ArrayIndexOutOfBoundsException unused) {
                        this.index = -2;
                        // Throws only when current is negative too, for example an empty vector at
                        // construction (current -1) or a call after exhaustion (current -2).
                        if (this.current < 0) {
                            throw new NoSuchElementException();
                        }
                        return null;
                    }
                }
            case 2:
                // A non-negative index means an occupied slot is waiting.
                return Boolean.valueOf(this.index >= 0);
            case 3:
                if (this.expectedModCount != this.vector.modCount) {
                    throw new ConcurrentModificationException();
                }
                int i5 = this.current;
                if (i5 >= 0) {
                    return this.vector.values[i5];
                }
                throw new NoSuchElementException();
            case 4:
                if (this.expectedModCount != this.vector.modCount) {
                    throw new ConcurrentModificationException();
                }
                int i6 = this.current;
                if (i6 >= 0) {
                    return this.vector.keys[i6];
                }
                throw new NoSuchElementException();
            default:
                return null;
        }
    }

    public void advance() {
        handle(514333, new Object[0]);
    }

    public double nextDouble() {
        return ((Double) handle(1151128, new Object[0])).doubleValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public boolean hasNext() {
        return ((Boolean) handle(48986, new Object[0])).booleanValue();
    }

    public int nextInt() {
        return ((Integer) handle(661287, new Object[0])).intValue();
    }
}
