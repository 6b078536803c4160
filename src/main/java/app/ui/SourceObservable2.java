package app.ui;

/**
 * Subscribes the downstream observer through an inner subscriber to the
 * source, and the inner subscriber's observer to the other publisher.
 *
 * @param <T> the value type
 */
public final class SourceObservable2<T> extends DelegatingWrapper<T, T> {

    public final ReactiveSource<? extends T> publisher;

    public SourceObservable2(Observable4<T> source, ReactiveSource<? extends T> publisher) {
        super(source);
        this.publisher = publisher;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> s) {
        dispatch(196138, s);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object dispatch(int op, Object... args) {
        int code = op % (LocatorFactory.nextInt3() ^ 0xBE4E639F);
        switch (code) {
            case 202:
                ReactiveObserver<? super T> s = (ReactiveObserver<? super T>)(Object)args[0];
                InnerSubscriber<T> parent = new InnerSubscriber<T>(s);
                s.onSubscribe(parent);

                source.subscribe(parent);
                publisher.subscribe(parent.observer);
                return null;
            default:
                return super.dispatch(code, args);
        }
    }
}
