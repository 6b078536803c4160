/*
 * Subscribes to the source on a scheduler. subscribeActual wraps the observer in a
 * SubscribeOnObserver and signals onSubscribe on the calling thread. It then schedules the wrapper
 * and stores the returned handle in parent.task through DisposableHelper.replace. Keys not handled
 * here go to the parent dispatcher.
 */
package app.ui;

public final class SubscribeOnSource3<T> extends Observable6<T> {

    public final EventRouteInput<? extends T> source;
    public final Scheduler2 scheduler;

    public SubscribeOnSource3(EventRouteInput<? extends T> source, Scheduler2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    private Object dispatchSubscribe(int key, Object... args) {
        int opcode = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (opcode) {
            case 54:
                SingleCallback receiver = (SingleCallback) args[0];
                SubscribeOnObserver parent = new SubscribeOnObserver<>(receiver, source);
                // onSubscribe runs before scheduling, so the observer already holds the wrapper
                // before the scheduled work starts.
                receiver.onSubscribe(parent);
                SubscriptionHandle officer = scheduler.scheduleDirect(parent);
                DisposableHelper.replace(parent.task, officer);
                return null;
            default:
                return super.dispatch(opcode, args);
        }
    }

    @Override
    public void subscribeActual(SingleCallback<? super T> observer) {
        dispatchSubscribe(575616, observer);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchSubscribe(key, args);
    }
}
