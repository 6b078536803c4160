/*
 * Bounded queue over an AtomicReferenceArray whose slots are filled once each, in index order.
 * Producers claim slots by atomically incrementing producerIndex, and the consumer side advances
 * the plain int consumerIndex. Slots are never reused, so after length() claims no further offer
 * succeeds, even after polling. Every queue method forwards an operation code to handle, which
 * reduces it modulo a value derived from RandomSource.getFlagValue() and switches on the result;
 * the two-element offer case throws UnsupportedOperationException.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class FixedArrayQueue<T> extends AtomicReferenceArray<T> implements PeekableQueue<T> {
    public static final long serialVersionUID = -7969063454040569579L;
    /**
     * Next slot to read; it reaches length() once every slot has been consumed.
     */
    public int consumerIndex;
    /**
     * Counts claimed slots; it can exceed length() because failed offers still increment it.
     */
    public final AtomicInteger producerIndex = new AtomicInteger();

    public FixedArrayQueue(int i) {
        super(i);
    }

    // Routes an operation code to its implementation.
    private Object handle(int i, Object... objArr) {
        int i2 = i % (0xbe4e639f ^ RandomSource.getFlagValue());
        boolean z = false;
        switch (i2) {
            case 1098:
                // Drains by polling until poll returns null or the queue reports empty.
                while (poll() != null && !isEmpty()) {
                }
                return null;
            case 5974:
                return Boolean.valueOf(this.consumerIndex == size());
            case 6722:
                Object obj = objArr[0];
                ConstantHolder3.requireNonNull(obj, StringDecoder13.decodeString("", (short) (SeederB.nextSeed() ^ 0x2b18)));
                // The index is claimed before the bounds check. With length 2, the third offer
                // gets index 2, fails, and still leaves producerIndex at 3.
                int andIncrement = this.producerIndex.getAndIncrement();
                if (andIncrement < length()) {
                    // lazySet publishes the element without a full fence; the polling loop below
                    // waits on get until the write becomes visible.
                    lazySet(andIncrement, (T) obj);
                    z = true;
                }
                return Boolean.valueOf(z);
            case 6724:
                Object obj2 = objArr[0];
                Object obj3 = objArr[1];
                throw new UnsupportedOperationException();
            case 7584:
                int i3 = this.consumerIndex;
                // Returns the element at the read position without consuming it, or null once all
                // slots are read; a claimed but not yet written slot also reads as null.
                return i3 == length() ? null : get(i3);
            case 7653:
                int i4 = this.consumerIndex;
                if (i4 != length()) {
                    AtomicInteger atomicInteger = this.producerIndex;
                    // A null slot below producerIndex has been claimed but not yet written, so the
                    // loop repeats until the producer's lazySet lands. It returns null only when
                    // no producer has claimed this slot.
                    while (true) {
                        T t = get(i4);
                        if (t != null) {
                            this.consumerIndex = i4 + 1;
                            // Clearing the consumed slot drops the queue's reference to the
                            // element.
                            lazySet(i4, null);
                            return t;
                        } else if (atomicInteger.get() == i4) {
                            return null;
                        }
                    }
                } else {
                    return null;
                }
            case 10717:
                return Integer.valueOf(this.producerIndex.get());
            case 11313:
                // Advances past the current slot without checking whether anything was written
                // there.
                int i7 = this.consumerIndex;
                lazySet(i7, null);
                this.consumerIndex = i7 + 1;
                return null;
            case 12087:
                return Integer.valueOf(this.consumerIndex);
            default:
                return null;
        }
    }

    @Override // app.ui.PeekableQueue
    public void clear() {
        handle(1054254, new Object[0]);
    }

    @Override // app.ui.PeekableQueue
    public boolean isEmpty() {
        return ((Boolean) handle(299878, new Object[0])).booleanValue();
    }

    @Override // app.ui.PeekableQueue
    public boolean offer(T t) {
        return ((Boolean) handle(165920, t)).booleanValue();
    }

    @Override // app.ui.PeekableQueue
    public boolean offer(T t, T t2) {
        return ((Boolean) handle(753730, t, t2)).booleanValue();
    }

    @Override // app.ui.PeekableQueue
    public T peek() {
        return (T) handle(999510, new Object[0]);
    }

    @Override // app.ui.PeekableQueue
    @Nullable
    public T poll() {
        return (T) handle(950595, new Object[0]);
    }

    @Override // app.ui.PeekableQueue
    public int size() {
        return ((Integer) handle(708739, new Object[0])).intValue();
    }

    @Override // app.ui.PeekableQueue
    public void reset() {
        handle(1223667, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override // app.ui.PeekableQueue
    public int capacity() {
        return ((Integer) handle(1212195, new Object[0])).intValue();
    }
}
