/*
 * Append-only list stored as a chain of fixed-size Object arrays, each one slot longer than
 * chunkSize so that the extra slot can hold the next array. firstChunk anchors every scan and
 * never changes, while currentChunk and chunkIndex mark where the next append goes. Each public
 * method forwards to one dispatch method with a fixed code. Its branches append, walk the items
 * with a predicate or observer check, or overwrite the first slot. Scans stop at the first null
 * slot, so items must be written in order with no gaps.
 */
package app.ui;

public class ChunkedObjectList<T> {
    /**
     * Next free slot in currentChunk; it starts at 0 and reaches chunkSize when that chunk is
     * full.
     */
    public int chunkIndex;
    public final int chunkSize;
    public Object[] currentChunk;
    public final Object[] firstChunk;

    public ChunkedObjectList(int i) {
        this.chunkSize = i;
        // the extra last slot links to the next chunk
        Object[] objArr = new Object[i + 1];
        this.firstChunk = objArr;
        this.currentChunk = objArr;
    }

    private Object dispatch(int i, Object... objArr) {
        boolean z = false;
        // The branch is the remainder of i modulo a value mixed from DispatchKey, so each public
        // method's constant matters only through that remainder.
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 1:
                ReactiveObserver reactiveObserver = (ReactiveObserver) objArr[0];
                Object[] objArr2 = this.firstChunk;
                chunks:
                while (true) {
                    if (objArr2 != null) {
                        // The update step equals i2 + 1: for i2 = 2 it gives 3 + 0 = 3, and for i2
                        // = 3 it gives 2 + 2 = 4.
                        for (int i2 = 0; i2 < this.chunkSize; i2 = (i2 ^ 1) + ((i2 & 1) << 1)) {
                            Object obj = objArr2[i2];
                            if (obj != null) {
                                // A true result from Notification3.acceptFull ends both loops and
                                // makes the method return true; false keeps scanning.
                                if (Notification3.acceptFull(obj, reactiveObserver)) {
                                    z = true;
                                    break chunks;
                                }
                            } else {
                                break;
                            }
                        }
                        // Follows the link slot; the last chunk's link is null, which ends the
                        // outer loop and leaves the result false.
                        objArr2 = (Object[]) objArr2[this.chunkSize];
                    } else {
                        break;
                    }
                }
                return Boolean.valueOf(z);
            case 2:
                ValueObserver valueObserver = (ValueObserver) objArr[0];
                Object[] objArr3 = this.firstChunk;
                chunks:
                while (true) {
                    if (objArr3 != null) {
                        // Same as i3 + 1; for i3 = 3 it gives 1 + 3 = 4.
                        for (int i3 = 0; i3 < this.chunkSize; i3 = (i3 & 1) + (i3 | 1)) {
                            Object obj2 = objArr3[i3];
                            if (obj2 != null) {
                                if (Notification3.acceptFull(obj2, valueObserver)) {
                                    z = true;
                                    break chunks;
                                }
                            } else {
                                break;
                            }
                        }
                        objArr3 = (Object[]) objArr3[this.chunkSize];
                    } else {
                        break;
                    }
                }
                return Boolean.valueOf(z);
            case 3:
                Object obj3 = objArr[0];
                int i4 = this.chunkSize;
                int i5 = this.chunkIndex;
                // Full chunk: a new array is linked into the current chunk's extra slot and
                // writing restarts at index 0. With chunkSize 4, the fifth append creates chunk
                // two, stores the item at its slot 0 and leaves chunkIndex at 1.
                if (i5 == i4) {
                    Object[] objArr4 = new Object[i4 + 1];
                    this.currentChunk[this.chunkSize] = objArr4;
                    this.currentChunk = objArr4;
                    i5 = 0;
                }
                this.currentChunk[i5] = obj3;
                // Equals i5 + 1.
                this.chunkIndex = (i5 & 1) + (i5 | 1);
                return null;
            case 4:
                TestPredicate testPredicate = (TestPredicate) objArr[0];
                Object[] objArr5 = this.firstChunk;
                while (objArr5 != null) {
                    for (int i6 = 0; i6 < this.chunkSize; i6 = (i6 ^ 1) + ((i6 & 1) << 1)) {
                        Object obj4 = objArr5[i6];
                        if (obj4 != null) {
                            // The first item the predicate accepts ends the whole scan; a null
                            // slot only ends the current chunk before the link is followed.
                            if (testPredicate.test(obj4)) {
                                return null;
                            }
                        } else {
                            break;
                        }
                    }
                    objArr5 = (Object[]) objArr5[this.chunkSize];
                }
                return null;
            case 5:
                Object obj5 = objArr[0];
                BiPredicateBase biPredicateBase = (BiPredicateBase) objArr[1];
                Object[] objArr6 = this.firstChunk;
                while (objArr6 != null) {
                    for (int i7 = 0; i7 < this.chunkSize; i7 = (i7 ^ 1) + ((i7 & 1) << 1)) {
                        Object obj6 = objArr6[i7];
                        // Unlike the other scans, a null slot returns at once, and so does the
                        // first item for which the predicate holds on (obj5, item).
                        if (obj6 == null || biPredicateBase.test(obj5, obj6)) {
                            return null;
                        }
                    }
                    objArr6 = (Object[]) objArr6[this.chunkSize];
                }
                return null;
            case 6:
                // overwrites the first slot of the first chunk
                this.firstChunk[0] = objArr[0];
                return null;
            default:
                return null;
        }
    }

    public <S> void acceptWith(S s, BiPredicateBase<? super S, ? super T> biPredicateBase) {
        dispatch(575567, s, biPredicateBase);
    }

    public void visitAll(TestPredicate<? super T> testPredicate) {
        dispatch(453106, testPredicate);
    }

    public Object dispatchAny(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public <U> boolean containsValueObserver(ValueObserver<? super U> valueObserver) {
        // dispatch must reach a branch that returns a Boolean here, because unboxing the null from
        // its default branch would throw.
        return ((Boolean) dispatch(367382, valueObserver)).booleanValue();
    }

    public void add(T t) {
        dispatch(955194, t);
    }

    public <U> boolean containsReactiveObserver(ReactiveObserver<? super U> reactiveObserver) {
        return ((Boolean) dispatch(538825, reactiveObserver)).booleanValue();
    }

    public void push(T t) {
        dispatch(440859, t);
    }
}
