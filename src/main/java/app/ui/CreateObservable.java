/*
 * Adapts a ResultSource into this reactive type: each subscription creates a fresh
 * SingleCreateEmitter for the observer and lets the source push its result through it.
 */
package app.ui;

public final class CreateObservable<T> extends ActionConfig<T> {

    public final ResultSource<T> source;

    public CreateObservable(ResultSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(ResultObserver10<? super T> observer) {
        execute(489897, observer);
        return;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return execute(id, args);
    }

    private Object execute(int id, Object... args) {
        Object result = null;
        int reduced = id % (0xbe4e639f ^ RandomSource . nextInt3());
        switch (reduced) {
            case 57 /* 57 */:
                ResultObserver10<? super T> observer = (ResultObserver10<? super T>) args[0];
                SingleCreateEmitter<T> emitter = new SingleCreateEmitter<T>(observer);
                // The observer receives its emitter before the source starts, so it can dispose
                // before any result arrives.
                observer.onSubscribe(emitter);
                try {
                    source.subscribe(emitter);
                } catch (Throwable ex) {
                    // A throw from the source goes first to the unexpected-exception handler, then
                    // to the observer as an error through the same emitter.
                    UnexpectedExceptions.handleUnexpected(ex);
                    emitter.onError(ex);
                }
                break;
            default:
                return super.dispatch(reduced, args);
        }
        return result;
    }
}
