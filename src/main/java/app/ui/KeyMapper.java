/*
 * Maps one value through the mapper of a CombineLatestObservable and requires a non-null result.
 * apply routes through dispatch, whose matching case wraps the input in a one-element array and
 * calls the mapper. It then builds the failure message by shifting each code point of a stored
 * string, and passes result and message to ConstantHolder3.requireNonNull.
 */
package app.ui;

public final class KeyMapper implements MapperFunction {
    public final CombineLatestObservable source;

    public KeyMapper(final CombineLatestObservable source) {
        this.source = source;
    }

    public Object dispatch(int id, Object... params) {
        switch (id % (0xbe4e639f ^ DispatchSeed.value())) {
            case 708:
                {
                    // The mapper takes an argument array, so the single input is wrapped before
                    // the call.
                    Object[] args = {params[0]};
                    Object result = source.mapper.apply(args);
                    // decodes the message for the null check
                    int seed = KeySeed.value();
                    short key = (short) (~4964 & seed | ~seed & 0x1364);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int index = mapper.toIndex(codePoint);
                        // (key & key) + (key | key) is simply key + key, the base offset for each
                        // character.
                        int shift = (key & key) + (key | key);
                        int carry = count;
                        // This carry loop adds count to shift without using +. For shift 6 and
                        // count 3: sum 5 carry 4, then sum 1 carry 8, then sum 9 carry 0, giving
                        // 9.
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        codePoints[count] = mapper.fromIndex(index - shift);
                        count++;
                    }
                    return ConstantHolder3.requireNonNull(result, new String(codePoints, 0, count));
                }
            default:
                return null;
        }
    }

    @Override
    public Object apply(final Object o) {
        return dispatch(441564, o);
    }

    public Object callById(int id, Object... params) {
        return dispatch(id, params);
    }
}
