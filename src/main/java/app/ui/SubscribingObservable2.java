/*
 * Splits the source into windows marked by a boundary source. Subscribing creates a
 * WindowSplitSubscriber with windowCount and hands it to the downstream's onSubscribe. It then
 * initializes the subscriber, attaches its boundarySubscriber to the boundary, and finally
 * subscribes the subscriber itself to the source.
 */
package app.ui;

public final class SubscribingObservable2<T, B> extends AbstractSourceObservable<T, ValueObservable<T>> {
    public final int windowCount;
    public final SubscribableSource<B> boundary;

    public SubscribingObservable2(ValueObservable<T> publisher, SubscribableSource<B> other, int windowCount) {
        super(publisher);
        this.boundary = other;
        this.windowCount = windowCount;
    }

    private Object dispatchSubscribe(int code, Object... args) {
        int reduced = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 221: {
                ValueObserver t = (ValueObserver) args[0];
                WindowSplitSubscriber wp = new WindowSplitSubscriber<T>(t, windowCount);
                t.onSubscribe(wp);
                // Initialization runs before either upstream subscription, so neither the boundary
                // nor the source can signal wp before it is set up.
                wp.initialize();

                boundary.subscribe(wp.boundarySubscriber);

                source.subscribe(wp);
                return null;
            }
            default:
                // Remainders other than the handled one go to the superclass dispatcher in their
                // reduced form.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchSubscribe(code, args);
    }

    @Override
    public void subscribeActual(ValueObserver<? super ValueObservable<T>> t) {
        dispatchSubscribe(1041131, t);
    }
}
