/*
 * Exposes a CompletableSource as an ActionConfig and forwards subscriptions to it, wrapping each
 * observer in a SafeObserver8 first. getSource and subscribe pass fixed codes to dispatchImpl,
 * whose reduced value selects the branch. Values with no branch here go to the parent's dispatch.
 */
package app.ui;

public final class DelegatingObservable2<T> extends ActionConfig<T> implements EventDispatcher2 {

    public final CompletableSource source;

    public DelegatingObservable2(CompletableSource source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    private Object dispatchImpl(int code, Object... args) {
        int op = code % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (op) {
            case 11659: {
                return source;
            }
            case 57: {
                ResultObserver10 observer = (ResultObserver10) args[0];
                // A new SafeObserver8 is built for each subscription, so the source is handed the
                // wrapper rather than the caller's observer.
                source.subscribe(new SafeObserver8<>(observer));
                return null;
            }
            default: {
                // Passes the already reduced op, not the original code.
                return super.dispatch(op, args);
            }
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchImpl(code, args);
    }

    @Override
    public CompletableSource getSource() {
        return (CompletableSource) dispatchImpl(550483);
    }

    @Override
    public void subscribe(ResultObserver10<? super T> observer) {
        dispatchImpl(1077705, observer);
    }
}
