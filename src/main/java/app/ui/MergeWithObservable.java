/*
 * Subscribes a downstream observer to the source while also feeding a second publisher into the
 * same AtomicThrowableObserver. The downstream gets onSubscribe first, so it holds the disposable
 * before any event. The second publisher is attached through the inner observer, and the source is
 * subscribed last.
 */
package app.ui;

public final class MergeWithObservable<T, U> extends DelegatingWrapper<T, T> {

    public final Publisher<? extends U> other;

    public MergeWithObservable(Publisher<T> source, Publisher<? extends U> other) {
        super(source);
        this.other = other;
    }

    /**
     * Remainders other than the handled one are passed on to the superclass dispatcher in their
     * reduced form.
     */
    private Object dispatchSubscribe(int code, Object... args) {
        int reduced = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 202: {
                ReactiveObserver observer = (ReactiveObserver) args[0];
                AtomicThrowableObserver<T> parent = new AtomicThrowableObserver<>(observer);
                observer.onSubscribe(parent);
                // Subscribing the other publisher first means it is already attached when the
                // source starts emitting.
                other.subscribe(parent.innerObserver);
                source.subscribe(parent);
                return null;
            }
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchSubscribe(code, args);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        dispatchSubscribe(575764, observer);
    }
}
