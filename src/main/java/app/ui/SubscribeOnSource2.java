/*
 * A single-value source that subscribes its upstream with a ScheduledObserver, which wraps the
 * caller's observer together with the scheduler. subscribeActual forwards a fixed code: a reduced
 * code of 54 performs the subscription, and other codes go to the superclass.
 */
package app.ui;

public final class SubscribeOnSource2<T> extends Observable6<T> {

    public final SubscribableSource2<T> source;

    public final Scheduler2 scheduler;

    public SubscribeOnSource2(SubscribableSource2<T> source, Scheduler2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(SingleCallback<? super T> observer) {
        dispatch(257220, observer);
    }

    // Operation codes are reduced modulo a runtime key; unknown codes go to the superclass.
    public Object dispatch(int opCode, Object... nextParams) {
        int code = opCode % (0xbe4e639f ^ DispatchKey.value());
        switch (code) {
            case 54:
                {
                    SingleCallback observer0 = (SingleCallback) nextParams[0];
                    // The scheduler is passed only to the wrapper. The subscribe call itself runs
                    // on the caller's thread.
                    source.subscribe(new ScheduledObserver<>(observer0, scheduler));
                    return null;
                }
            default:
                return super.dispatch(code, nextParams);
        }
    }

    public Object dispatchOp(int opCode, Object... nextParams) {
        return dispatch(opCode, nextParams);
    }
}
