/*
 * Subscribes a completable source on a given scheduler. The observer is wrapped in a
 * RunnableDisposable, receives that wrapper, and the wrapper is then scheduled to run directly.
 * The handle the scheduler returns is stored into the wrapper's disposable slot through
 * DisposableHelper.replace.
 */
package app.ui;

/**
 * Subscribe the upstream on the specified scheduler.
 */
public final class SubscribeOnTask extends Observable5 {
    public final CompletableSource source;
    public final Scheduler2 scheduler;

    private Object dispatchInternal(int selector, Object ...args) {
        // Selectors are reduced by a runtime key before they are matched.
        int key = selector % (0xbe4e639f ^ DispatchKey.nextInt3());
        switch (key) {
            case 46:
                CompletableObserver observer = (CompletableObserver) args[0];
                RunnableDisposable parent = new RunnableDisposable(observer, source);
                // onSubscribe comes before scheduling, so the observer holds its handle before the
                // scheduled task can start.
                observer.onSubscribe(parent);

                SubscriptionHandle f = scheduler.scheduleDirect(parent);

                DisposableHelper.replace(parent.disposable, f);

                return null;

        }
        return super.dispatch(key, args);
    }

    @Override
    public Object dispatch(int selector, Object ...args) { return dispatchInternal(selector, args); }

    public SubscribeOnTask(CompletableSource source, Scheduler2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) { dispatchInternal(624592, observer); }
}
