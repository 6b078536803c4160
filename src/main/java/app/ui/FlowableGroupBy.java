/*
 * Wraps a SourceStream so that subscribing to it subscribes a GroupByObserver to the source. That
 * observer gets the downstream ReactiveObserver, the key and value selectors, the buffer size and
 * the delayError flag. Both subscribeActual and dispatch go through handle, which derives a seed
 * from the index and RandomSource.nextInt3(). Seeds that handle does not match are passed on to
 * the superclass dispatch.
 */
package app.ui;

public final class FlowableGroupBy<T, K, V> extends DelegatingWrapper<T, KeyedObservable<K, V>> {
    public final int bufferSize;
    public final Mapper2<? super T, ? extends K> keySelector;
    public final Mapper2<? super T, ? extends V> valueSelector;
    public final boolean delayError;

    public FlowableGroupBy(SourceStream<T> source, Mapper2<? super T, ? extends K> keySelector,
                           Mapper2<? super T, ? extends V> valueSelector, int bufferSize, boolean delayError) {
        super(source);
        this.keySelector = keySelector;
        this.valueSelector = valueSelector;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
    }


    private Object handle(int handle_idx, Object... handle_args) {
        int handle_seed = handle_idx % (  0xbe4e639f  ^  RandomSource.nextInt3() ) ;
        switch(handle_seed) {
            case 0xca :  // 0xca subscribeActual(...)
                ReactiveObserver p1 = (ReactiveObserver)handle_args[0] ;
                // Grouping happens inside GroupByObserver; this class only wires the source to it.
                source.subscribe(new GroupByObserver<>(p1, keySelector, valueSelector, bufferSize, delayError));
                return null;
        }
        // Unmatched seeds go to the superclass dispatch, not the original index.
        return super.dispatch(handle_seed, handle_args);
    }
    @Override
    public void subscribeActual(  ReactiveObserver<? super KeyedObservable<K, V>> p1 ) {
        handle( 0xf5356 , p1 );
    }

        @Override
    public Object dispatch(int handle_idx, Object... handle_args) {
        return handle(handle_idx, handle_args);
    }
}
