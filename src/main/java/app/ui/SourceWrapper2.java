/*
 * Adapts a SubscribableSource2 into an Observable6. Each subscription wraps the incoming
 * SingleCallback in a new CounterSubscription and subscribes that wrapper to the source.
 * subscribeActual and dispatch share dispatchSubscribe, and keys it does not match go to the
 * superclass.
 */
package app.ui;

public final class SourceWrapper2<T> extends Observable6<T> {
    public final SubscribableSource2<T> source;

    public SourceWrapper2(SubscribableSource2<T> subscribableSource2) {
        this.source = subscribableSource2;
    }

    private Object dispatchSubscribe(int i, Object... objectArr) {
        int nextInt3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (nextInt3) {
            case 54:
                // Each subscriber gets a fresh wrapper, so the state of one subscriber never leaks
                // into another.
                this.source.subscribe(new CounterSubscription<>((SingleCallback) objectArr[0]));
                return null;
            default:
                return super.dispatch(nextInt3, objectArr);
        }
    }

    @Override
    public void subscribeActual(SingleCallback<? super T> singleCallback) {
        dispatchSubscribe(991980, singleCallback);
    }

    @Override
    public Object dispatch(int i, Object... objectArr) {
        return dispatchSubscribe(i, objectArr);
    }
}
