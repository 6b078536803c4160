/*
 * Subscribes an array of subscribers to an upstream BaseOperator after wrapping each one with the
 * stored consumer and handler, and reports the upstream's size as its own. Public methods pass
 * fixed codes to handle, and reduced codes it does not match go to BaseOperator.dispatch.
 */
package app.ui;

public final class ObserverArrayFanout<T> extends BaseOperator<T> {
    @Override
    public void subscribe(Subscriber<? super T>[] observers) {
        handle(1016450, new Object[]{observers});
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public int size() {
        return (Integer) handle(783770, new Object[0]);
    }

    // The operation code is reduced by a runtime modulus to select the case;
    // unknown cases go to the superclass with the reduced code.
    private Object handle(int code, Object... args) {
        int caseCode = code % (0xbe4e639f ^ SeedProvider4.nextInt3());
        switch (caseCode) {
            case 26: {

                return upstream.size();
            }

            case 32: {
                Subscriber[] observers = (Subscriber[]) args[0];
                // When validate rejects the array, nothing is wrapped and upstream is not
                // subscribed.
                if (!validate(observers)) {
                    return null;
                }
                int n = observers.length;
                // Each wrapper takes the index of its original subscriber, so upstream receives
                // one wrapper per slot in the same order.
                Subscriber<T>[] wrappedObservers = new Subscriber[n];
                // (i & 1) + (i | 1) equals i + 1: for i = 2 it gives 0 + 3, for i = 3 it gives 1 +
                // 3.
                for (int i = 0; i < n; i = (i & 1) + (i | 1)) {
                    Subscriber<? super T> observer = observers[i];

                    // Subscriber3 instances get a RetrySubscriber4 and all other subscribers a
                    // RetrySubscriber3; both receive the same consumer and handler.
                    if (observer instanceof Subscriber3) {
                        wrappedObservers[i] = new RetrySubscriber4<>((Subscriber3) observer, consumer, handler);
                    } else {
                        wrappedObservers[i] = new RetrySubscriber3<>(observer, consumer, handler);
                    }
                }
                upstream.subscribe(wrappedObservers);
                return null;
            }

            default: {
                return super.dispatch(caseCode, args);
            }
        }
    }
    public final BaseOperator<T> upstream;

    
    public final AppComponent<? super Long, ? super Throwable, ErrorMode> handler;

    public final HolderSource<? super T> consumer;

    public ObserverArrayFanout(BaseOperator<T> upstream, HolderSource<? super T> consumer, AppComponent<? super Long, ? super Throwable, ErrorMode> handler) {
        this.upstream = upstream;
        this.consumer = consumer;
        this.handler = handler;
    }
}
