/*
 * Wraps an array of reactive sources as one source. Subscribing creates an AmbSubscriber over all
 * of them, hands it to the observer through onSubscribe, and only then subscribes it to the
 * sources. Indices this class does not handle go to the parent's callDispatch.
 */
package app.ui;

public final class AmbObservable<T> extends ReactiveSource6<T> {
    public final ReactiveSource<? extends T>[] sources;

    public AmbObservable(ReactiveSource<? extends T>[] sources) {
        this.sources = sources;
    }

    private Object dispatch(int key, Object... args) {
        // the key is reduced by a runtime modulus to select the branch
        int index = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 221:
                ValueObserver observer = (ValueObserver) args[0];
                AmbSubscriber subscriber = new AmbSubscriber<>(observer, this.sources);
                // The observer receives the subscriber before the subscriber is attached to any
                // source.
                observer.onSubscribe(subscriber);
                subscriber.subscribeToSources();
                return null;
            default:
                return super.callDispatch(index, args);
        }
    }

    @Override
    public Object callDispatch(int key, Object... args) {
        return dispatch(key, args);
    }

    @Override
    public void subscribe(ValueObserver<? super T> sub) {
        dispatch(122681, sub);
    }
}
