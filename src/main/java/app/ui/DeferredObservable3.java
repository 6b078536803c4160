/*
 * Observable operator that wraps each downstream observer in a SingleConsumer2 paired with the
 * other source, then subscribes that wrapper to the upstream source. The wrapper's disposable
 * reaches the observer through onSubscribe before the upstream subscription starts, so the
 * observer can dispose early.
 */
package app.ui;

public final class DeferredObservable3<T> extends AbstractOperator2<T, T> {
    public final Source3<? extends T> other;

    public DeferredObservable3(ObservableSource6<T> source, Source3<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> o) {
        var parent = new SingleConsumer2<>(o, other);
        o.onSubscribe(parent.disposable);
        this.source.subscribe(parent);
    }

    // Routes an encoded call id to the matching member, else to the superclass.
    @Override
    @SuppressWarnings("unchecked")
    public Object dispatch(int id, Object... args) {
        int index = id % (RandomSource.nextInt3() ^ 0xbe4e639f);
        // Only a remainder of 221 subscribes. Every other remainder goes to the superclass with
        // the reduced index.
        if (index == 221) {
            subscribeActual((ValueObserver<? super T>) args[0]);
            return null;
        }
        return super.dispatch(index, args);
    }
}
