/*
 * Maps an item to a stream through the stored mapper and combines two sources into a
 * SwitchOperator. The first source is the mapped stream, wrapped with a count of 1 and given a
 * takeUntil condition built from the item. The second source is made directly from the item. Null
 * checks with decoded messages guard the mapped result, the item and the second source, and the
 * finished operator goes through DateFormatter.wrap before it is returned.
 */
package app.ui;

public final class FlatMapFunction2<T, U> implements TransformFunction2 {
    public final TransformFunction2<? super T, ? extends StreamSource<U>> mapper;

    public FlatMapFunction2(TransformFunction2<? super T, ? extends StreamSource<U>> mapper) {
        super();

        this.mapper = mapper;
    }

    private Object dispatchCase(int caseValue, Object... args) {
        Object result = null;

        switch (caseValue % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708: {
                Object t = args[0];
                // The mapper's result is checked before any source is built, so a null mapping
                // fails before any wrapping is done.
                StreamSource source = ConstantHolder3.requireNonNull(this.mapper.apply((T) t),
                        TextDecoder.decode("", (short) (SeedConstants.getSeed() ^ 0x59c2)));
                ItemSource firstSource = new TakeFirstSource<>(source, 1L).takeUntil(ConstantFunctions.fromValue(t));
                int hash = HashConstants.getHash();
                // The item is null-checked only after the mapper has already received it, so a
                // null item reaches the mapper first.
                ConstantHolder3.requireNonNull(t,
                        ActivityDetailHandler.message("", (short) (~12880 & hash | ~hash & 0x3250),
                                (short) (HashConstants.getHash() ^ 0x1148)));
                ItemSource secondSource = ActivityDetailHandler.toSource(t);
                // builds the message for the null check below
                short key = (short) (KeyConstants.getKey() ^ 0x6dab);
                // The buffer is sized by the input's length. Each character fills one slot, so
                // count ends at the number of characters read.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int index = codec.toIndex(codePoint);
                    // sum = key + key, computed with bitwise addition
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int temp = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = temp;
                    }
                    // Each character's index is shifted by twice the key plus its position before
                    // it is mapped back to a code point.
                    codePoints[count] = codec.fromIndex(sum + count + index);
                    // (count & 1) + (count | 1) equals count + 1. For example, count 2 gives 0 + 3
                    // = 3, and count 3 gives 1 + 3 = 4.
                    count = (count & 1) + (count | 1);
                }
                ConstantHolder3.requireNonNull(secondSource, new String(codePoints, 0, count));

                // SwitchOperator receives the mapped first-element source first and the item
                // source second.
                result = DateFormatter.wrap(new SwitchOperator<>(firstSource, secondSource));
                break;
            }
            default: {
                result = null;
                break;
            }
        }

        return result;
    }

    @Override
    public Object apply(Object item) {
        return this.dispatchCase(637500, item);
    }

    @Override
    public Object dispatch(int caseValue, Object... args) {
        return this.dispatchCase(caseValue, args);
    }
}
