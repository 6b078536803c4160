/*
 * For each downstream observer, subscribes the source given to the superclass constructor,
 * wrapping that observer and a second reactive source in a CancellableSubscriber4.
 */
package app.ui;

public final class ObservableSubscribeOperator<T> extends AbstractOperator2<T, T> {
    public final ReactiveSource<? extends T> other;

    public ObservableSubscribeOperator(ObservableSource6<T> upstream, ReactiveSource<? extends T> reactiveSource) {
        super(upstream);
        this.other = reactiveSource;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> someObserver) {
        this.dispatch(588029, someObserver);
    }

    // Routes the call by key; keys not handled here go to the superclass.
    @Override
    public Object dispatch(int some, Object... args) {
        int key = some % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 221:
                ValueObserver someObserver = (ValueObserver) args[0];
                downstream.subscribe(new CancellableSubscriber4<>(someObserver, this.other));
                return null;
        }
        // The superclass receives the reduced key, not the original one, so its own cases must
        // match remainders.
        return super.dispatch(key, args);
    }
}
