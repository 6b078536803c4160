/*
 * Holds back the connection of a shared source until a set number of subscribers have attached.
 * Each subscription is forwarded to source and counted in an atomic counter shared across threads.
 * The subscription that brings the counter to count triggers source.connect with the connection
 * callback.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class ConnectAfterCountFlowable<T> extends ObservableSource6<T> {

    public final Observable3<? extends T> source;

    public final int count;

    public final Consumer2<? super SubscriptionHandle> connection;

    public final AtomicInteger subscriptionCount;

    public ConnectAfterCountFlowable(Observable3<? extends T> source, int count, Consumer2<? super SubscriptionHandle> connection) {
        this.source = source;
        this.count = count;
        this.connection = connection;
        this.subscriptionCount = new AtomicInteger();
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> subscriber) {
        handle(1053377,subscriber);
    }

    @Override
    public Object dispatch(int arg0, Object... args) {
        return handle(arg0, args);
    }

    private Object handle(int key, Object... args) {
        // selects the member by key; unknown keys go to the superclass
        int index = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 221: { //with key as:1053377
                ValueObserver<? super T> subscriber = (ValueObserver<? super T>)args[0];
                // Subscribing before counting means the subscriber that reaches the threshold is
                // already attached when connect starts the flow.
                source.subscribe(subscriber);
                // Because the test is ==, connect runs once, and later subscribers join an already
                // connected source; if count is zero or less, the first increment yields 1 and
                // connect is never reached here.
                if (subscriptionCount.incrementAndGet() == count) {
                    source.connect(connection);
                }
                return null;
            }
        }
        return super.dispatch(index, args);
    }
}
