/*
 * An observable that, on subscription, only hands the observer EmptyDisposable.NEVER and emits
 * nothing else; reduced selectors it does not handle go to the superclass dispatch.
 */
package app.ui;

public final class NeverObservable extends Observable6<Object> {
    // Shared instance.
    public static final Observable6<Object> INSTANCE = new NeverObservable();

    public NeverObservable() {
    }

    @Override
    public void subscribeActual(SingleCallback<? super Object> observer) {
        run(342942, observer);
    }

    private Object run(int selector, Object... args) {
        int reduced = selector % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 54: {
                SingleCallback<? super Object> observer = (SingleCallback<? super Object>) args[0];
                observer.onSubscribe(EmptyDisposable.NEVER);
                return null;
            }
        }
        // On a miss, the already reduced value, not the raw selector, is passed on to
        // super.dispatch.
        return super.dispatch(reduced, args);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return run(selector, args);
    }
}
