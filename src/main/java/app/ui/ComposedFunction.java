/*
 * Builds a CombineObservable from a list and a mapper over Object arrays, then wraps it with
 * DateFormatter.wrapSingle. apply sends the list through dispatch to computeInternal. That method
 * checks the mapper and the list with requireNonNull and checks a value from BufferDefaults with
 * requireId, before it builds the result.
 */
package app.ui;

import java.util.List;

public final class ComposedFunction<T, R> implements Mapper {
    public final Mapper<? super Object[], ? extends R> mapper;

    public ComposedFunction(Mapper<? super Object[], ? extends R> function) {
        this.mapper = function;
    }

    @Override
    public Object apply(Object obj) {
        return dispatch(98676, obj);
    }

    private Object computeInternal(int i, Object... args) {
        // The operation code is reduced by a runtime key to pick the case.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                // The argument must be a List, or this cast throws ClassCastException.
                List list = (List) args[0];
                Mapper<? super Object[], ? extends R> function = this.mapper;
                // Read once, so the number checked by requireId is the same one CombineObservable
                // receives.
                int nextValue = BufferDefaults.nextValue();
                int seed = RandomSource.nextInt3();
                // (a | b) & (~a | ~b) equals a ^ b, so key is the seed XORed with the constant and
                // cut to 16 bits.
                short key = (short) ((seed | 0x31d9) & (~seed | ~12761));
                // Builds the check message one code point at a time.
                int[] chars = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int length = 0;
                while (stringCursor.hasNext()) {
                    int next = stringCursor.next();
                    FieldCodec codec = FieldCodec.forCodePoint(next);
                    int charAt = codec.charAt(next);
                    short keyPart = KeyTable.values[length % KeyTable.values.length];
                    // (a & b) + (a | b) equals a + b, so offset is key plus the current index.
                    int offset = (key & length) + (key | length);
                    // (~x & y) | (~y & x) is x ^ y, so offset XOR the table entry is subtracted
                    // from the code point before it becomes a character again.
                    chars[length] = codec.toChar(charAt - (~offset & keyPart | ~keyPart & offset));
                    // (n & 1) + (n | 1) is always n + 1: for example, 2 gives 0 + 3 and 3 gives 1
                    // + 3.
                    length = (length & 1) + (length | 1);
                }
                ConstantHolder3.requireNonNull(function, new String(chars, 0, length));
                // The list's message comes from StringDecoder15, using two 16-bit values derived
                // from SeedRandom instead of a local loop.
                short nextInt = (short) (SeedRandom.nextInt() ^ 0xffffb8d1);
                int decodeSeed = SeedRandom.nextInt();
                ConstantHolder3.requireNonNull(list, StringDecoder15.decode("", nextInt, (short) (~-14637 & decodeSeed | ~decodeSeed & ~0x392c)));
                int maskSeed = RandomSource.nextInt3();
                short mask = (short) ((maskSeed | 0x7fa8) & (~maskSeed | ~32680));
                int stepSeed = RandomSource.nextInt3();
                // This expression is again stepSeed XOR the constant, and mask above is formed by
                // the same identity as key.
                short step = (short) (~2736 & stepSeed | ~stepSeed & 0xab0);
                // Builds the size check message one code point at a time.
                int[] sizeChars = new int["".length()];
                StringCursor sizeCursor = new StringCursor("");
                int sizeLength = 0;
                while (sizeCursor.hasNext()) {
                    int next = sizeCursor.next();
                    FieldCodec codec = FieldCodec.forCodePoint(next);
                    // (index * step) ^ mask is added to each code point, so the index is
                    // multiplied here, where the first loop adds it.
                    sizeChars[sizeLength] = codec.toChar((sizeLength * step ^ mask) + codec.charAt(next));
                    sizeLength = (sizeLength & 1) + (sizeLength | 1);
                }
                ConstantHolder3.requireId(nextValue, new String(sizeChars, 0, sizeLength));
                // The observable is built only after all three checks have run; the null first
                // argument and the false flag are passed as they stand.
                return DateFormatter.wrapSingle(new CombineObservable<>(null, list, function, nextValue, false));
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return computeInternal(i, args);
    }
}
