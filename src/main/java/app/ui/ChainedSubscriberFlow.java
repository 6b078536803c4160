/*
 * Wraps a completable source so that each subscriber is passed to it inside a ScheduledSubscriber
 * bound to the stored scheduler. Both subscribeActual and dispatch go through dispatchSubscribe,
 * which switches on the given code modulo a constant XORed with RandomSource.nextInt3(). Codes
 * that match no case are handed on to the superclass dispatch.
 */
package app.ui;

public final class ChainedSubscriberFlow extends Observable5 {
    public final CompletableSource source;
    public final Scheduler2 scheduler;

    public ChainedSubscriberFlow(CompletableSource source, Scheduler2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    private Object dispatchSubscribe(int i, Object... rest) {
        int typeId = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (typeId) {
            case 46:
                CompletableObserver observer = (CompletableObserver) rest[0];
                // The caller's observer is never subscribed directly; the source only ever sees
                // the scheduler-bound wrapper.
                source.subscribe(new ScheduledSubscriber(observer, scheduler));
                return null;
            default:
                return super.dispatch(typeId, rest);
        }
    }

    @Override
    public Object dispatch(int i, Object... rest) {
        return dispatchSubscribe(i, rest);
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        dispatchSubscribe(1053202, observer);
    }
}
