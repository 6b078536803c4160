/*
 * Wraps an Observable4 so that subscribing goes through a coded dispatcher, which on a match
 * subscribes the wrapped source with the observer wrapped in a new Latch0.
 */
package app.ui;

public final class ObservableSource5<T> extends DelegatingWrapper<T, T> {
    public ObservableSource5(Observable4<T> observable) {
        super(observable);
    }

    // Routes a call code to its handler; unknown codes go to the superclass.
    private Object dispatchInternal(int i, Object... args) {
        // The superclass receives the reduced selector, not the original code.
        int selector = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 202:
                // args[0] must be a ReactiveObserver; each subscription wraps it in its own
                // Latch0.
                this.source.subscribe(new Latch0<>((ReactiveObserver) args[0]));
                return null;
            default:
                return super.dispatch(selector, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    @Override
    public void subscribeTo(ReactiveObserver<? super T> reactiveObserver) {
        dispatchInternal(208384, reactiveObserver);
    }
}
