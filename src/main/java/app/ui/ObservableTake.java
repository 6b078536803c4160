/*
 * Subscribes each observer to the source through its own TakeObserver built with count, so
 * counting state is kept per subscription rather than shared. Unknown codes are passed on to
 * DelegatingWrapper.
 */
package app.ui;

public final class ObservableTake<T> extends DelegatingWrapper<T, T> {

    public final long count;

    public ObservableTake(Publisher<T> publisher, long count) {
        super(publisher);
        this.count = count;
    }

    // Routes an operation code to its implementation; unknown codes go to the superclass.
    private Object handle(int code, Object... args) {
        int reduced = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 202: {
                ReactiveObserver<? super T> observer = (ReactiveObserver<? super T>) args[0];
                // count is passed on unchanged; TakeObserver decides how it limits items.
                source.subscribe(new TakeObserver<>(observer, count));
                return null;
            }
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        handle(600256, observer);
    }
}
