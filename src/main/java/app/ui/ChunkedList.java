/*
 * Appends items into a chain of arrays, each holding chunkSize items plus one extra slot that
 * points to the next array. The first field keeps the head of the chain, while current and
 * writeIndex mark where the next add lands.
 */
package app.ui;

public class ChunkedList<T> {
    public final int chunkSize;
    public Object[] current;
    public final Object[] first;
    public int writeIndex;

    public void add(T t) {
        dispatchInternal(318397, t);
    }

    public ChunkedList(int i) {
        this.chunkSize = i;
        // Allocating one slot beyond chunkSize leaves index chunkSize free for the link, so
        // chunkSize 2 gives arrays of 3 slots.
        Object[] objArr = new Object[(i + 1)];
        this.first = objArr;
        this.current = objArr;
    }

    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                Object obj = objArr[0];
                int i2 = this.chunkSize;
                int i3 = this.writeIndex;
                // With chunkSize 2, after two adds writeIndex is 2, so a third add opens a new
                // array, writes at index 0 and leaves writeIndex at 1.
                if (i3 == i2) {
                    // the last slot links to the next chunk
                    Object[] objArr2 = new Object[(i2 + 1)];
                    this.current[i2] = objArr2;
                    this.current = objArr2;
                    i3 = 0;
                }
                this.current[i3] = obj;
                // adds one to i3
                int i4 = 1;
                while (i4 != 0) {
                    int i5 = i3 ^ i4;
                    i4 = (i3 & i4) << 1;
                    i3 = i5;
                }
                this.writeIndex = i3;
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
