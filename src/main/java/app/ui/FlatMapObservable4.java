package app.ui;

/**
 * Subscribes to the source with an observer that maps each value to an inner source
 * through {@code mapper}, optionally delaying errors.
 *
 * @param <T> the input value type
 * @param <R> the output and inner source's value type
 */
public final class FlatMapObservable4<T, R> extends ObservableSource6<R> {
    private Object dispatchInternal(int i, Object... args) {
        int i_ = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i_) {
            case 221: {
                ValueObserver<? super R> observer = (ValueObserver) args[0];
                // Each subscription subscribes to source once, through a new FlatMapSubscriber8
                // that carries this observer, mapper and delayErrors.
                source.subscribe(new FlatMapSubscriber8<T, R>(observer, mapper, delayErrors));
                return null;
            }
        }
        // Other selectors go to super.dispatch in reduced form.
        return super.dispatch(i_, args);
    }

    public final ObservableSource6<T> source;

    public final Mapper2<? super T, ? extends ReactiveSource<? extends R>> mapper;

    /**
     * Fixed at construction and shared by every subscription.
     */
    public final boolean delayErrors;

    public FlatMapObservable4(ObservableSource6<T> source, Mapper2<? super T, ? extends ReactiveSource<? extends R>> mapper,
            boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    @Override
    public void subscribeActual(ValueObserver<? super R> observer) {
        int args = 1102361;
        Object[] argsArray = new Object[]{observer};
        dispatchInternal(args, argsArray);
    }
}
