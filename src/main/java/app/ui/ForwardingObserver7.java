/*
 * Subscribes observers to a wrapped Publisher through a FilterSubscriber7 built from the stored
 * predicate. subscribeActual and dispatch both go through handle, and each subscription creates a
 * fresh FilterSubscriber7 and a separate subscription to source.
 */
package app.ui;

public final class ForwardingObserver7<T> extends DelegatingWrapper<T, T> {

    public final ItemPredicate<? super T> predicate;

    public ForwardingObserver7(final Publisher<T> source, final ItemPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    private Object handle(int selector, Object... os) {
        int code = selector % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 202: {
                final ReactiveObserver<? super T> observer = (ReactiveObserver<? super T>) os[0];
                source.subscribe(new FilterSubscriber7<>(observer, predicate));
                return null;
            }
        }
        // The superclass receives the already reduced code rather than the original selector.
        return super.dispatch(code, os);
    }

    @Override
    public java.lang.Object dispatch(int b, java.lang.Object... args) {
        return this.handle(b, args);
    }

    @Override
    public void subscribeActual(final ReactiveObserver<? super T> observer) {
        this.handle(98170, observer);
    }
}
