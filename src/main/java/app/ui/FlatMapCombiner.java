/*
 * Function that maps an upstream value to a publisher through mapper. It then wraps that publisher
 * in a MapOperator whose mapping function is combiner bound to the original value, so each inner
 * item is combined with the value it came from.
 */
package app.ui;

public final class FlatMapCombiner<T, R, U> implements Mapper2 {
    public final ValueCombiner2<? super T, ? super U, ? extends R> combiner;
    public final Mapper2<? super T, ? extends Publisher<? extends U>> mapper;

    public FlatMapCombiner(ValueCombiner2<? super T, ? super U, ? extends R> valueCombiner2, Mapper2<? super T, ? extends Publisher<? extends U>> mapper2) {
        this.combiner = valueCombiner2;
        this.mapper = mapper2;
    }

    public Object dispatch(int i, Object... objArr) {
        int nextInt3 = RandomSource.nextInt3();
        switch (i % (0xbe4e639f ^ nextInt3)) {
            case 708:
                Object obj = objArr[0];
                Object apply = this.mapper.apply((T) obj);
                int hash = HashConstants.getHash();
                // The publisher returned by mapper has to be non-null.
                // ConstantHolder3.requireNonNull checks it, using a message from StringDecoder3,
                // before the MapOperator is built.
                return new MapOperator<>((Publisher) ConstantHolder3.requireNonNull(apply, StringDecoder3.decodeString("", (short) (~6720 & hash | ~hash & 0x1a40))), new BoundFunction<>(this.combiner, obj));
            default:
                return null;
        }
    }

    @Override
    public Object apply(Object obj) {
        return dispatch(759960, obj);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
