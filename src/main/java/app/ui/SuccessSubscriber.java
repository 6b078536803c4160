/*
 * Turns a single-value callback into a ValueObserver stream on top of ValueQueueSubscriber. A
 * success value goes to offerValue, errors go straight downstream, and cancelling runs the
 * parent's cancel before disposing upstream. Remainders not handled here go to the parent's
 * dispatch.
 */
package app.ui;

public final class SuccessSubscriber<T> extends ValueQueueSubscriber<T> implements SingleCallback<T> {

    /**
     * Stored only once DisposableHelper.validate accepts the incoming handle.
     */
    public SubscriptionHandle upstream;

    public SuccessSubscriber(ValueObserver<? super T> actual) {
        super(actual);
    }

    private Object handle(int address, Object... args) {
        int reduced = address % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 989: {
                super.cancel();
                upstream.dispose();
                return null;
            }
            case 7017: {
                Throwable e = (Throwable) args[0];
                downstream.onError(e);
                return null;
            }
            case 7372: {
                SubscriptionHandle s = (SubscriptionHandle) args[0];
                if (DisposableHelper.validate(this.upstream, s)) {
                    this.upstream = s;
                    // Downstream receives this subscriber rather than the upstream handle, so its
                    // cancel passes through this class.
                    downstream.onSubscribe(this);
                }
                return null;
            }
            case 7383: {
                T t = (T) args[0];
                offerValue(t);
                return null;
            }
        }
        return super.dispatch(reduced, args);
    }

    @Override
    public void cancel() {
        handle(160187);
    }

    @Override
    public void onError(Throwable e) {
        handle(1207125, e);
    }

    @Override
    public void onSubscribe(SubscriptionHandle s) {
        handle(93094, s);
    }

    @Override
    public void onSuccess(T t) {
        handle(729897, t);
    }

    @Override
    public Object dispatch(int address, Object... args) {
        return handle(address, args);
    }
}
