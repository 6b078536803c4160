/*
 * Serializes calls to accept from several threads onto one downstream ConsumerBase. The first
 * caller becomes the emitter: it delivers its value, then drains anything queued meanwhile.
 * Callers that arrive while a value is being emitted only append to the queue under the lock.
 * hasSubscribers and subscribeActual forward to downstream unchanged.
 */
package app.ui;

public final class SerializedConsumer<T> extends ConsumerBase<T> {
    public final ConsumerBase<T> downstream;

    /**
     * Created only when a value arrives during an emission, and reset to null each time the
     * emitter takes it for draining.
     */
    public ChunkedArrayList<T> queue;

    /**
     * True while one thread owns delivery; it is read and written only under this object's lock.
     */
    public boolean emitting;

    private Object handle(int msgType, Object... msgParams) {
        Object defaultReturnValue = null;
        int caseId = msgType % (0xBE4E639F^RandomSource.nextInt3());
        switch (caseId) {
            // hasSubscribers
            case 294:
                return downstream.hasSubscribers();
            // subscribeActual
            case 202:
                {
                    ReactiveObserver observer = (ReactiveObserver) msgParams[0];
                    downstream.subscribe(observer);
                }
                break;
            // accept
            case 420:
                {
                    Object value = (Object) msgParams[0];
                    synchronized (this) {
                        // Another thread is already delivering, so the value is queued and that
                        // thread delivers it later, in arrival order.
                        if (emitting) {
                            ChunkedArrayList<T> list = queue;
                            if (list == null) {
                                // The first chunk is created with capacity 4.
                                list = new ChunkedArrayList<>(4);
                                queue = list;
                            }
                            list.add((T) value);
                            break;
                        }
                        // Ownership is claimed inside the lock, and downstream.accept below runs
                        // outside it, so downstream code never runs while holding the lock.
                        emitting = true;
                    }

                    downstream.accept((T) value);

                    // Values queued while draining are picked up on the next pass, because each
                    // pass takes the current list under the lock.
                    for (;;) {
                        ChunkedArrayList list;
                        synchronized (this) {
                            list = queue;
                            if (list == null) {
                                // The empty check and clearing emitting share one lock, so a
                                // concurrent accept either sees emitting true and queues in time,
                                // or becomes the new emitter.
                                emitting = false;
                                break;
                            }
                            // The whole list is taken at once, and new arrivals start a fresh
                            // list.
                            queue = null;
                        }

                        ConsumerBase<T> c = downstream;
                        Object[] array = list.head;
                        int capacity = list.capacity;
                        // each chunk links to the next one in its last slot
                        for (; array != null; array = (Object[]) array[capacity]) {
                            for (int i = 0; i < capacity; i++) {
                                Object item = array[i];
                                // A null slot marks the end of the filled part of a chunk.
                                // Example: with capacity 4 and 6 items, the first chunk delivers
                                // 4, then the second delivers 2 and stops at its third slot.
                                if (item == null) {
                                    break;
                                }
                                c.accept((T) item);
                            }
                        }
                    }
                }
                break;
            default:
                return super.dispatch(caseId, msgParams);
        }
        return defaultReturnValue;
    }

    public SerializedConsumer(ConsumerBase<T> actual) {
        this.downstream = actual;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        handle(551272, observer);
    }

    @Override
    public Object dispatch(int msgType, Object... msgParams) {
        return handle(msgType, msgParams);
    }

    @Override
    public void accept(T value) {
        handle(269832, value);
    }

    @Override
    public boolean hasSubscribers() {
        return (Boolean) handle(857514);
    }
}
