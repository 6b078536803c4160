/*
 * Reduces a stream to at most one item for a ResultObserver10. onNext keeps the first value, and
 * onComplete emits it as a success, or completes empty if none came. A second item ends the stream
 * with an IllegalArgumentException and disposes upstream. The done flag makes each terminal path
 * fire at most once. This instance is the handle given downstream, and its dispose and isDisposed
 * act on the upstream handle.
 */
package app.ui;

public final class SingleValueObserver4<T> implements ReactiveObserver<T>, SubscriptionHandle {
    public final ResultObserver10<? super T> downstream;
    /**
     * This is assigned only when DisposableHelper.validate accepts the handle in the subscribe
     * branch. Dispose and isDisposed both dereference it.
     */
    public SubscriptionHandle upstream;
    /**
     * Becomes true once a terminal signal has gone downstream. After that, items are dropped and
     * errors go to the global reporter.
     */
    public boolean done;
    public T value;

    public SingleValueObserver4(ResultObserver10<? super T> downstream) {
        this.downstream = downstream;
    }

    private Object handleEvent(int _ks, final Object... args) {
        switch (_ks % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1705:
                upstream.dispose();
                break;
            case 5967:
                return upstream.isDisposed();
            case 6890:
                if (done) {
                    break;
                }
                done = true;
                // The field is cleared before signalling so the observer no longer holds the item.
                // A null here means no item arrived, so an empty source ends in onComplete.
                T v = value;
                value = null;
                if (v == null) {
                    downstream.onComplete();
                } else {
                    downstream.onSuccess(v);
                }
                break;
            case 7017: {
                Throwable e = (Throwable) args[0];
                if (done) {
                    PenDispatcher.reportThrowable(e);
                    break;
                }
                done = true;
                downstream.onError(e);
                break;
            }
            case 7167: {
                T t = (T) args[0];
                if (done) {
                    break;
                }
                // A stored non-null value means this is the second item. For example, with items A
                // then B, A is kept, B triggers the error, and A is never delivered.
                if (value != null) {
                    done = true;
                    upstream.dispose();
                    int seed;
                    downstream.onError(new IllegalArgumentException(OverviewScreenKt.decodeString("",
                            (short) (((seed = RandomSource.nextInt3()) | 0x4110) & (~seed | ~16656)))));
                    break;
                }
                value = t;
                break;
            }
            case 7372: {
                SubscriptionHandle s = (SubscriptionHandle) args[0];
                if (DisposableHelper.validate(upstream, s)) {
                    upstream = s;
                    // Downstream gets this wrapper rather than the raw handle, so its dispose
                    // calls go through the dispose branch here.
                    downstream.onSubscribe(this);
                }
                break;
            }
        }
        return null;
    }

    @Override
    public void dispose() {
        handleEvent(1189567);
    }

    @Override
    public boolean isDisposed() {
        return (boolean) handleEvent(79443);
    }

    @Override
    public void onComplete() {
        handleEvent(582452);
    }

    @Override
    public void onError(Throwable t) {
        handleEvent(1035681, t);
    }

    @Override
    public void onNext(T t) {
        handleEvent(1133799, t);
    }

    @Override
    public void onSubscribe(SubscriptionHandle s) {
        handleEvent(1146250, s);
    }

    @Override
    public Object dispatch(int _ks, final Object... args) {
        return handleEvent(_ks, args);
    }
}
