/*
 * Wraps a source stream together with a second stream held in a field. On subscription it connects
 * both streams to one TakeUntilObserver that sits in front of the downstream observer.
 * Subscription runs through dispatch, which defers unmatched opcodes to the superclass.
 */
package app.ui;

public final class CombinedObservable<T, U> extends SourceHolder<T, T> {
    public final ReactiveSource<U> other;

    public CombinedObservable(ReactiveSource<T> source, ReactiveSource<U> other2) {
        super(source);
        other = other2;
    }

    @Override
    public void subscribeActual(final ResultObserver10<? super T> downstream) {
        dispatch(1175673, downstream);
    }

    @Override
    public Object dispatchCall(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    private Object dispatch(int opcode, Object... args) {
        int selector = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 57 -> {
                ResultObserver10 downstream = (ResultObserver10) args[0];
                TakeUntilObserver parent = new TakeUntilObserver(downstream);
                // The downstream receives its subscription handle before either stream is
                // subscribed, so it can dispose before any event arrives.
                downstream.onSubscribe(parent);
                // The companion stream is subscribed first, so its observer is already active when
                // the source starts emitting.
                other.subscribe(parent.other);
                source.subscribe(parent);
            }
            default -> {
                return super.dispatchCall(selector, args);
            }
        }
        return null;
    }
}
