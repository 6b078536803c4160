/*
 * An observable that, on subscription, subscribes its Publisher with a ValueSubscription holding
 * the subscriber and the stored value. subscribeActual routes a fixed key, and keys with no case
 * go to the superclass dispatch.
 */
package app.ui;

public final class ValueSource2<T> extends Observable6<T> {
    public final Publisher<T> source;
    public final T value;

    public ValueSource2(Publisher<T> publisher, T t) {
        this.source = publisher;
        this.value = t;
    }

    private Object route(int n, Object ... objectArray) {
        int key = n % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 54: {
                SingleCallback<T> observer = (SingleCallback<T>) objectArray[0];
                // Each subscribe call creates its own ValueSubscription, so the publisher is
                // subscribed once per subscriber.
                this.source.subscribe(new ValueSubscription<T>(observer, this.value));
                return null;
            }
        }
        return super.dispatch(key, objectArray);
    }

    @Override
    public void subscribeActual(SingleCallback<? super T> singleCallback) {
        this.route(342942, singleCallback);
    }

    @Override
    public Object dispatch(int n, Object... objectArray) {
        return this.route(n, objectArray);
    }
}
