/*
 * Passes each callback of a single-result stream on to a downstream observer, and keeps the
 * upstream subscription handle in the atomic reference it inherits. Each public callback hands
 * perform a selector and its argument. perform picks its branch from the selector modulo a value
 * built from RandomSource, so which branch runs depends on that value.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicSingleObserver<T> extends AtomicReference<SubscriptionHandle> implements ResultObserver10<T> {

    @Override
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        perform(570688, subscriptionHandle);
    }


    @Override
    public void onSuccess(T t) {
        perform(558453, t);
    }


    @Override
    public void onComplete() {
        perform(178334);
    }


    @Override
    public void onError(Throwable e) {
        perform(937713, e);
    }

    /**
     * The subscribe branch stores the handle through DisposableHelper.setOnce on this reference.
     * The other branches pass completion, the error or the value to downstream. A selector that
     * matches no case does nothing and returns null.
     */
    private Object perform(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6890:
                downstream.onComplete();
                return null;
            case 7017:
                Throwable e = (Throwable) args[0];
                downstream.onError(e);
                return null;
            case 7372:
                SubscriptionHandle d = (SubscriptionHandle) args[0];
                DisposableHelper.setOnce(this, d);
                return null;
            case 7383:
                Object t = args[0];
                // The value is cast to T without a check, because it arrives as an element of the
                // Object varargs array.
                downstream.onSuccess((T) t);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return perform(selector, args);
    }

    public final ResultObserver10<? super T> downstream;

    public AtomicSingleObserver(ResultObserver10<? super T> downstream) {
        this.downstream = downstream;
    }

    public static final long SERIAL_ID = 706635022205076709L;
}
