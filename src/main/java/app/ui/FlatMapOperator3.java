/*
 * On subscription, subscribes a new FlatMapSubscriber6 to the source. The subscriber receives the
 * downstream CompletableObserver, the mapper to CompletableSource, the error policy and the
 * prefetch count. Codes that miss the subscribe case go to Observable5's dispatch with the reduced
 * code.
 */
package app.ui;

@SuppressWarnings("ALL")
public final class FlatMapOperator3<T> extends Observable5 {
    public final ObservableSource6<T> source;
    public final Mapper2<? super T, ? extends CompletableSource> mapper;
    public final ErrorPolicy errorMode;
    /**
     * Taken from the constructor's capacityHint and passed unchanged to each subscriber.
     */
    public final int prefetchCount;

    @Override
    public void subscribeActual(CompletableObserver observer) {
        subscribeActual(1163416, observer);
    }

    public FlatMapOperator3(ObservableSource6<T> source6, Mapper2<? super T, ? extends CompletableSource> mapper,
                                ErrorPolicy errorMode, int capacityHint) {
        this.source = source6;
        this.mapper = mapper;
        this.errorMode = errorMode;
        this.prefetchCount = capacityHint;
    }


    private Object subscribeActual(int internalType, Object... args) {
        int reducedType = internalType % (0xbe4e639f ^ RandomSource.key());
        switch (reducedType) {
            case 46 :
                CompletableObserver observer = (CompletableObserver) args[0];
                // A fresh subscriber is built for each call, so two observers never share one.
                source.subscribe(new FlatMapSubscriber6<>(observer, mapper, errorMode, prefetchCount));
                return null;
            default:
                return super.dispatch(reducedType, args);
        }
    }

    @Override
    public Object dispatch(int internalType, Object... args) {
        return subscribeActual( internalType,  args );
    }

}
