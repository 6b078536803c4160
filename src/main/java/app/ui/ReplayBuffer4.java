/*
 * Keeps every item, followed by a terminal notification, in a growing list so each subscriber can
 * be replayed the sequence from its own position. size is volatile and counts list entries
 * including the terminal, and done is set once the terminal entry is appended. The value, size and
 * array views skip a trailing entry that Notification3 reports as complete or error. Replay uses
 * the SubscriberDisposable as a work counter and keeps the subscriber's next index in its value
 * field between drains.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ReplayBuffer4<T> extends AtomicReference<Object> implements ReplayAccess<T> {
    public static final long serialVersionUID = -733876083048047795L;
    /**
     * Raised only after the entry is in the list, so a reader that sees a new size can fetch every
     * entry below it.
     */
    public volatile int size;
    public volatile boolean done;
    public final List<Object> items;

    /**
     * verifyPositive checks the capacity with a computed message, and its result sizes the list.
     */
    public ReplayBuffer4(int initialCapacity) {
        int seed = RandomSource.nextInt3();
        int i = ConstantHolder3.verifyPositive(initialCapacity, TextDecoder.decode("", (short) (~16931 & seed | ~seed & 0x4223)));
        this.items = new ArrayList<>(i);
    }

    @Override
    public void add(T item) {
        radioButton(86217, item);
    }

    @Override
    public void accept(Object mode) {
        radioButton(219540, mode);
    }

    @Override
    public void commit() {
        radioButton(1052279, new Object[0]);
    }

    @Override
    public void replay(SubscriberDisposable<T> consumer) {
        radioButton(85271, consumer);
    }

    @Override
    @Nullable
    public T getValue() {
        return (T) radioButton(139850, new Object[0]);
    }

    @Override
    public int size() {
        return ((Integer) radioButton(1172639, new Object[0])).intValue();
    }

    @Override
    public T[] toArray(T[] array) {
        return (T[]) radioButton(35414, new Object[]{array});
    }

    /**
     * Operations are chosen by the remainder of which against 0xbe4e639f XOR
     * RandomSource.nextInt3(); unmatched remainders return null.
     */
    private Object radioButton(int which, Object... identifier) {
        switch (which % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 495:
                this.items.add(identifier[0]);
                // (size & 1) + (size | 1) equals size + 1. The write follows items.add so the
                // entry is visible to readers who see the new size.
                this.size = (this.size & 1) + (this.size | 1);
                return null;
            case 5144:
                // Examples: entries [a, b, complete] with size 3 give b, a lone terminal entry
                // gives null, and an empty buffer gives null.
                int n = this.size;
                if (n != 0) {
                    Object object = this.items.get(n - 1);
                    if (Notification3.isComplete(object) || Notification3.isError(object)) {
                        return n == 1 ? null : this.items.get(n - 2);
                    }
                    return object;
                }
                return null;
            case 9269:
                int size = this.size;
                if (size != 0) {
                    Object object2 = this.items.get(size - 1);
                    // Counts values only: both [a, b, error] and [a, b] report 2.
                    return (Notification3.isComplete(object2) || Notification3.isError(object2)) ? Integer.valueOf(size - 1) : Integer.valueOf(size);
                }
                return 0;
            case 10922:
                Object[] dest = (Object[]) identifier[0];
                int size2 = this.size;
                if (size2 == 0) {
                    if (dest.length != 0) {
                        dest[0] = null;
                    }
                    return dest;
                }
                List<Object> list = this.items;
                Object object3 = list.get(size2 - 1);
                if (Notification3.isComplete(object3) || Notification3.isError(object3)) {
                    size2 = size2 - 1;
                    if (size2 == 0) {
                        if (dest.length != 0) {
                            dest[0] = null;
                        }
                        return dest;
                    }
                }
                // Follows the Collection.toArray contract: a large enough dest is reused,
                // otherwise a new array of the same component type is made. With dest length 5 and
                // 3 values, dest[3] is set to null to mark the end.
                if (dest.length < size2) {
                    dest = (Object[]) Array.newInstance(dest.getClass().getComponentType(), size2);
                }
                for (int i = 0; i < size2; i = (i & 1) + (i | 1)) {
                    dest[i] = list.get(i);
                }
                if (dest.length > size2) {
                    dest[size2] = null;
                }
                return dest;
            case 11358:
                // Appends the terminal entry, runs commit, then raises size and sets done. Readers
                // treat done plus the last index as the terminal.
                this.items.add(identifier[0]);
                commit();
                this.size = (this.size & 1) + (this.size | 1);
                this.done = true;
                return null;
            case 11369:
                return null;
            case 11795:
                SubscriberDisposable<T> consumerIndexableObserver = (SubscriberDisposable<T>) identifier[0];
                // Only the call that moves the counter from zero drains. Concurrent calls just
                // bump it so the running drain loops again.
                if (consumerIndexableObserver.getAndIncrement() != 0) {
                    return null;
                }
                List<Object> list2 = this.items;
                ReactiveObserver observer = consumerIndexableObserver.observer;
                int i2;
                // A null value marks a fresh subscriber, which starts at index zero.
                Integer num = (Integer) consumerIndexableObserver.value;
                if (num != null) {
                    i2 = num.intValue();
                } else {
                    i2 = 0;
                    consumerIndexableObserver.value = 0;
                }
                int i3 = 1;
                while (!consumerIndexableObserver.cancelled) {
                    int i4 = this.size;
                    for (; i4 != i2; i2 = (i2 & 1) + (i2 | 1)) {
                        if (consumerIndexableObserver.cancelled) {
                            consumerIndexableObserver.value = null;
                            return null;
                        }
                        Object obj = list2.get(i2);
                        // After done, the entry at size - 1 is the terminal. size is read again to
                        // confirm nothing followed before signalling onComplete or onError and
                        // marking the subscriber cancelled.
                        if (this.done) {
                            int next = i2 + 1;
                            if (next == i4) {
                                i4 = this.size;
                                if (next == i4) {
                                    if (Notification3.isComplete(obj)) {
                                        observer.onComplete();
                                    } else {
                                        observer.onError(Notification3.getError(obj));
                                    }
                                    consumerIndexableObserver.value = null;
                                    consumerIndexableObserver.cancelled = true;
                                    return null;
                                }
                            }
                        }
                        observer.onNext(obj);
                    }
                    // Once caught up, the position is saved and the missed count subtracted. A
                    // non-zero result means more calls arrived, so the loop runs again.
                    if (i2 == this.size) {
                        consumerIndexableObserver.value = Integer.valueOf(i2);
                        i3 = consumerIndexableObserver.addAndGet(-i3);
                        if (i3 == 0) {
                            return null;
                        }
                    }
                }
                // Cancellation clears the saved position.
                consumerIndexableObserver.value = null;
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int which, Object... options) {
        return radioButton(which, options);
    }
}
