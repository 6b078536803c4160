/*
 * Zips several sources into one stream of combined values. Subscribing gathers the sources from
 * the array or, if that is null, from the iterable; with none it completes the observer at once,
 * and otherwise it creates a ZipCoordinator3 that holds one inner subscriber per source. The
 * observer receives the coordinator through onSubscribe before any source is subscribed, so it can
 * cancel while the remaining sources are still being attached.
 */
package app.ui;

public final class ZipSource2<T, R> extends ObservableSource6<R> {

    public final Source3<? extends T>[] sources;
    public final Iterable<? extends Source3<? extends T>> sourcesIterable;

    /**
     * Handed to the coordinator; it maps an Object[] to the output type.
     */
    public final Mapper2<? super Object[], ? extends R> combiner;

    public final int bufferSize;
    public final boolean delayErrors;

    public ZipSource2(
            final Source3<? extends T>[] sources,
            final Iterable<? extends Source3<? extends T>> sourcesIterable,
            final Mapper2<? super Object[], ? extends R> combiner,
            final int bufferSize,
            final boolean delayError) {
        this.sources = sources;
        this.sourcesIterable = sourcesIterable;
        this.combiner = combiner;
        this.bufferSize = bufferSize;
        this.delayErrors = delayError;
    }

    private Object compute(int methodIndex, Object ... args) {

        int op_key = 
                (int) (0xbe4e639f
                ^ (RandomSource.nextInt3()));

        int index = methodIndex % op_key;

        Object result = null;

        switch (index) {

            default : {
                return super.dispatch(index, args);
            }
            case 221 : {
                /* params : value:observer */

                ValueObserver<? super R> value = (ValueObserver<? super R>) args[0];

                Source3<? extends T>[] op1 = sources;
                int count = 0;
                if (op1 == null) {
                    // Starts at 8 slots and grows by a quarter when full (8, 10, 12, 15, 18);
                    // count, not the array length, gives the number of sources.
                    Source3<? extends T>[] array = new Source3[8];

                    for (Source3<? extends T> source : sourcesIterable) {

                        if (count == array.length) {
                            Source3<? extends T>[] b = new Source3[count + (count >> 2)];
                            System.arraycopy(array, 0, b, 0, count);
                            array = b;
                        }
                        array[count++] = source;
                    }
                    op1 = array;
                } else {
                    count = op1.length;
                }

                if (count == 0) {

                    // With zero sources no coordinator is made and no source is subscribed.
                    ErrorReporter2.complete(value);

                    return null;
                }

                ZipCoordinator3<T, R> zc
                        = new ZipCoordinator3<>(
                        value, this.combiner, count, this.bufferSize, this.delayErrors);
                value.onSubscribe(zc);

                final FlatMapInnerSubscriber3[] zipSubscribers = zc.innerSubscribers;

                // Source i is paired with inner subscriber i, so the coordinator must have built
                // at least count of them.
                for (int i = 0; i < count; i++) {

                    if (zc.cancelled) {
                        return null;
                    }
                    // this is so any error in the sources will get delivered to the downstream
                    // its an early termination with no problem
                    if (!zc.delayErrors && zc.upstreamRef.get() != null) {
                        return null;
                    }
                    op1[i].subscribe(zipSubscribers[i]);
                }

                break;
            }
        }
        return (result);
    }

    @Override
    public void subscribeActual(final ValueObserver<? super R> value) {
        compute(428831, value);
    }

    @Override
    public Object dispatch(int methodIndex, Object ... args) {
        return compute(methodIndex, args);
    }
}
