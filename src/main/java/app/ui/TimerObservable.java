/*
 * Turns a Publisher of T into a source of Long by subscribing the upstream with a DelaySubscriber
 * that wraps each downstream observer. subscribeActual routes the observer through
 * dispatchSubscribe, and codes outside its one case go, already reduced, to
 * DelegatingWrapper.dispatch.
 */
package app.ui;

public final class TimerObservable<T> extends DelegatingWrapper<T, Long> {

    public TimerObservable(Publisher<T> source) {
        super(source);
    }

    private Object dispatchSubscribe(int sel, Object... a) {
        int code = sel % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 202: {
                ReactiveObserver<? super Long> t = (ReactiveObserver<? super Long>) a[0];
                source.subscribe(new DelaySubscriber(t));
                return null;
            }
        }
        return super.dispatch(code, a);
    }

    @Override public Object dispatch(int sel, Object... a) {
        return dispatchSubscribe(sel, a);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super Long> t) {
        dispatchSubscribe(514534, t);
    }
}
