/*
 * Maps each item from a source stream to a single-value source and emits the results to a
 * subscriber. Subscribing first tries a scalar shortcut through SubscribeHelper.tryEmitScalar.
 * Only when that returns false is the source subscribed with a SwitchMapSingleObserver carrying
 * the observer, the mapper and the error-delay flag.
 */
package app.ui;

public final class FlatMapObservable7<T, R> extends Observable4<R> {
    public final Observable4<T> source;
    public final ByteMapper<? super T, ? extends SingleValueSource<? extends R>> mapper;
    /**
     * Handed unchanged to the inner observer; this class does not read it otherwise.
     */
    public final boolean delayErrors;

    public FlatMapObservable7(Observable4<T> observable4,
            ByteMapper<? super T, ? extends SingleValueSource<? extends R>> function1, boolean z) {
        super();
        source = observable4;
        mapper = function1;
        delayErrors = z;
    }

    // The call code is reduced by a runtime key before it selects a case.
    private Object handle(int i, Object... args) {
        int code = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 202: {
                ReactiveObserver observer = (ReactiveObserver) args[0];
                if (!SubscribeHelper.tryEmitScalar(source, mapper, observer)) {
                    source.subscribeTo(new SwitchMapSingleObserver<>(observer, mapper, delayErrors));
                }
                return null;
            }
            default:
                // Unmatched codes go to the superclass with the already reduced code, not the
                // original one.
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public void subscribeObserver(ReactiveObserver<? super R> observer) {
        handle(49186, observer);
    }
}
