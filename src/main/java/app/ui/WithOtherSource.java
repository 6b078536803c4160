/*
 * Observable operator that joins the main source with a second source through one
 * SerialSubscriber. On subscription the downstream observer gets onSubscribe first; then the other
 * source is subscribed to the subscriber's otherSubscriber, and the main source after that.
 */
package app.ui;

public final class WithOtherSource<T, U> extends AbstractSourceObservable<T, T> {
    public final Source3<? extends U> other;

    public WithOtherSource(ObservableSource6<T> observableSource6, Source3<? extends U> source3) {
        super(observableSource6);
        this.other = source3;
    }

    private Object dispatchOp(int i, Object... objArr) {
        int i2 = i % (0xbe4e639f ^ RandomSource.getFlagValue());
        if (i2 != 221) {
            return super.dispatch(i2, objArr);
        }
        ValueObserver valueObserver = (ValueObserver) objArr[0];
        SerialSubscriber serialSubscriber = new SerialSubscriber(valueObserver);
        // The downstream receives its subscription before either upstream is subscribed, so it can
        // cancel through SerialSubscriber from the start.
        valueObserver.onSubscribe(serialSubscriber);
        // The other source is subscribed before the main source, so that it is already attached
        // when the main source is subscribed.
        this.other.subscribe(serialSubscriber.otherSubscriber);
        this.source.subscribe(serialSubscriber);
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchOp(i, objArr);
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> valueObserver) {
        dispatchOp(759473, valueObserver);
    }
}
