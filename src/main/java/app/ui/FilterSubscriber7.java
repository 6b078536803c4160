/*
 * Observer stage that lets items through downstream only when the predicate accepts them. On the
 * push path this happens in onNext; on the fused pull path it happens in poll. onNext, poll and
 * requestFusion each route into dispatch, and codes it does not handle fall through to
 * BasicFuseableObserver's dispatch.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

public final class FilterSubscriber7<T> extends BasicFuseableObserver<T, T> {
    public final ItemPredicate<? super T> predicate;

    public FilterSubscriber7(ReactiveObserver<? super T> reactiveObserver, ItemPredicate<? super T> itemPredicate) {
        super(reactiveObserver);
        this.predicate = itemPredicate;
    }

    public Object dispatch(int i, Object... objArr) {
        int nextInt3 = RandomSource.nextInt3();
        int key = i % (0xbe4e639f ^ nextInt3);
        switch (key) {
            case 7167:
                Object obj = objArr[0];
                // Filtering is done here only when no fusion mode is set. When fusion is on, null
                // is forwarded downstream and the predicate is applied in the poll branch instead.
                if (this.fusionMode == 0) {
                    try {
                        if (!this.predicate.test((T) obj)) {
                            return null;
                        }
                    } catch (Throwable th) {
                        // If the predicate throws, the stream ends through failWith and the item
                        // is dropped; the exception does not reach the caller.
                        failWith(th);
                        return null;
                    }
                    this.actual.onNext((T) obj);
                    return null;
                }
                this.actual.onNext(null);
                return null;
            case 7653:
                // Pulls from the queue until an item passes the predicate, and returns null once
                // the queue is empty. For example, with queue [1, 2] and a predicate for even
                // numbers, 1 is discarded and 2 is returned.
                do {
                    obj = this.queue.poll();
                    if (obj == null) {
                        break;
                    }
                } while (!this.predicate.test((T) obj));
                return obj;
            case 8328:
                // The requested fusion mode arrives boxed as an Integer and is handed to
                // requestFusionMode.
                return requestFusionMode(((Integer) objArr[0]).intValue());
            default:
                return super.dispatch(key, objArr);
        }
    }

    @Override
    public void onNext(T t) {
        dispatch(239841, t);
    }

    @Override
    @Nullable
    public T poll() {
        return (T) dispatch(411771, new Object[0]);
    }

    @Override
    public int requestFusion(int i) {
        return ((Integer) dispatch(694104, Integer.valueOf(i))).intValue();
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
