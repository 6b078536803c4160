/*
 * Maps one input to a Source3 through the mapper, then wraps that source so that its values are
 * combined with the original input by the combiner.
 */
package app.ui;

public final class SingleFlatMapper<T, R, U> implements Mapper2<T, Source3<R>> {

    public final ValueCombiner2<? super T, ? super U, ? extends R> combiner;
    public final Mapper2<? super T, ? extends Source3<? extends U>> mapper;

    public SingleFlatMapper(ValueCombiner2<? super T, ? super U, ? extends R> combiner, Mapper2<? super T, ? extends Source3<? extends U>> mapper) {
        this.combiner = combiner;
        this.mapper = mapper;
    }

    @Override public Source3<R> apply(final T t) {
        Source3<? extends U> mapped = mapper.apply(t);
        int hash = HashConstants.getHash();
        // The mask expression equals hash ^ 29638; it feeds the message used when the mapper
        // returns null.
        @SuppressWarnings("unchecked") Source3<U> source = (Source3<U>) ConstantHolder3.requireNonNull(mapped, NoticeComposables.decorate("", (short) (((29638 ^ -1) & hash) | ((hash ^ -1) & 29638))));
        // PartialApplier pairs the combiner with the original input t for the MappedObservable2.
        return new MappedObservable2<R, U>(source, new PartialApplier<T, U, R>(combiner, t));
    }

}
