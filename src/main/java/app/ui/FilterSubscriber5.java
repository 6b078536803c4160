/*
 * Filtering subscriber that passes downstream only the items its predicate accepts. It works both
 * in push mode and when the source is fused and drained through poll. Every public entry point
 * passes a numeric code to route, which reduces it modulo a value from RandomSource and runs the
 * matching case. Codes with no case fall through to the superclass dispatch.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

public final class FilterSubscriber5<T> extends BasicFuseableSubscriber<T, T> implements ValueFilter<T> {
    /**
     * Test applied to each item; if the test throws, the stream ends through fail.
     */
    public final ItemPredicate<? super T> predicate;

    public FilterSubscriber5(ValueObserver<? super T> t, ItemPredicate<? super T> predicate) {
        super(t);
        this.predicate = predicate;
    }

    private Object route(int i, Object... objArr) {
        int i1 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i1) {
            case 7167:
                // When filter reports nothing delivered, because the item was rejected or the
                // stream is already done, one more item is requested from upstream so downstream
                // demand is still met. After a predicate failure, filter returns true, so no
                // request is made.
                if (!filter((T) objArr[0])) {
                    this.upstream.request(1L);
                }
                return null;
            case 7653: {
                TypedCallback<T> typedCallback = this.queue;
                ItemPredicate<? super T> itemPredicate = this.predicate;
                // Pulls from the fused queue until an item passes or the queue is empty, which
                // yields null. When sourceMode is 2, each dropped item is replaced by requesting
                // one more from the queue.
                while (true) {
                    Object poll = typedCallback.poll();
                    if (poll == null) {
                        return null;
                    }
                    if (itemPredicate.test((T) poll)) {
                        return poll;
                    }
                    if (this.sourceMode == 2) {
                        typedCallback.request(1L);
                    }
                }
            }
            case 8328:
                return transitiveBoundaryFusion((Integer) objArr[0]);
            case 10749: {
                Object obj2 = objArr[0];
                boolean filter;
                if (this.done) {
                    filter = false;
                } else if (this.sourceMode != 0) {
                    filter = true;
                    this.actual.onNext(null);
                } else {
                    try {
                        filter = this.predicate.test((T) obj2);
                    } catch (Throwable th) {
                        fail(th);
                        return true;
                    }
                    if (filter) {
                        this.actual.onNext((T) obj2);
                    }
                }
                return filter;
            }
            default:
                return super.dispatch(i1, objArr);
        }
    }

    @Override
    public void onNext(T t) {
        route(68397, t);
    }

    @Override
    @Nullable
    public T poll() {
        return (T) route(717921);
    }

    @Override
    public int requestFusion(int i) {
        return (Integer) route(1000254, i);
    }

    @Override
    public boolean filter(T t) {
        return (Boolean) route(476097, t);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
