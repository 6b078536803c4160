/*
 * Validates a zipper function, a list of sources and a buffer size, then builds a zip source over
 * them and passes it through a default-override hook. Calls arrive through apply or callDispatch
 * and reach dispatch, which chooses a branch from the selector taken modulo a value computed at
 * run time. Unmatched selectors return null. Each validation message is built at run time by
 * running a character cursor through key arithmetic before the check uses it.
 */
package app.ui;

import java.util.List;

public final class ArrayZipFunction<T, R> implements Mapper2 {
    /**
     * Combines the per-source values, passed as an Object array, into one result; handed unchanged
     * to the zip source.
     */
    public final Mapper2<? super Object[], ? extends R> zipper;

    public ArrayZipFunction(Mapper2<? super Object[], ? extends R> mapper) {
        this.zipper = mapper;
    }

    /**
     * The selector is reduced modulo the XOR of a constant and a runtime flag, so which case a
     * given selector reaches depends on that flag.
     */
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 708:
                // The single argument is the list of sources to zip; a non-List here throws
                // ClassCastException.
                List list = (List) objArr[0];
                Mapper2<? super Object[], ? extends R> mapper = this.zipper;
                // Fetched before any check so that requireValid can test it after the two null
                // checks.
                int bufferSize = ObservableSource6.bufferSize();

                // decode the message for the zipper null check
                int maskSeed = MaskSource.value();
                // The OR/AND-of-complements form equals maskSeed XOR 0x2f92 (12178), truncated to
                // 16 bits.
                short maskKey = (short) ((maskSeed | 0x2f92) & (~maskSeed | ~12178));
                int[] mapperCodes = new int["".length()];
                StringCursor mapperCursor = new StringCursor("");
                int mapperLength = 0;
                while (mapperCursor.hasNext()) {
                    int ch = mapperCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // (maskKey & n) + (maskKey | n) equals maskKey + n, so character n is shifted
                    // down by maskKey plus its index.
                    mapperCodes[mapperLength] = codec.fromCode(codec.toCode(ch) - ((maskKey & mapperLength) + (maskKey | mapperLength)));
                    // (n & 1) + (n | 1) is n + 1 for both even and odd n, e.g. 4 gives 0 + 5.
                    mapperLength = (mapperLength & 1) + (mapperLength | 1);
                }
                ConstantHolder3.requireNonNull(mapper, new String(mapperCodes, 0, mapperLength));

                // decode the message for the sources null check
                short baseKey = (short) (SeedSource.value() ^ 0xffff8121);
                short stepKey = (short) (SeedSource.value() ^ 0xffff9134);
                int[] listCodes = new int["".length()];
                StringCursor listCursor = new StringCursor("");
                int listLength = 0;
                while (listCursor.hasNext()) {
                    int ch = listCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short tableKey = KeyTable.values[listLength % KeyTable.values.length];
                    int step = listLength * stepKey;
                    // Addition binds tighter than XOR, so the table entry is XORed with step +
                    // baseKey, because (step & baseKey) + (step | baseKey) equals their sum.
                    listCodes[listLength] = codec.fromCode(code - (tableKey ^ (step & baseKey) + (step | baseKey)));
                    // Adds 1 to listLength bit by bit: XOR gives the sum without carries, and the
                    // AND shifted left feeds carries back until none remain.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = listLength ^ carry;
                        carry = (listLength & carry) << 1;
                        listLength = sum;
                    }
                }
                ConstantHolder3.requireNonNull(list, new String(listCodes, 0, listLength));

                // decode the message for the buffer size check
                int offsetSeed = OffsetSource.value();
                short offsetKey = (short) ((offsetSeed | 0x335e) & (~offsetSeed | ~13150));
                int addSeed = OffsetSource.value();
                // Equals addSeed XOR 0x36a2 (13986), written as a bitwise select.
                short addKey = (short) (~13986 & addSeed | ~addSeed & 0x36a2);
                int[] sizeCodes = new int["".length()];
                StringCursor sizeCursor = new StringCursor("");
                int sizeLength = 0;
                while (sizeCursor.hasNext()) {
                    int ch = sizeCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch) - (offsetKey + sizeLength);
                    // The same carry loop as above, here adding addKey to code instead of 1.
                    int carry = addKey;
                    while (carry != 0) {
                        int sum = code ^ carry;
                        carry = (code & carry) << 1;
                        code = sum;
                    }
                    sizeCodes[sizeLength] = codec.fromCode(code);
                    sizeLength = (sizeLength & 1) + (sizeLength | 1);
                }
                ConstantHolder3.requireValid(bufferSize, new String(sizeCodes, 0, sizeLength));
                // Null first argument and false flag are passed as given; the wrapper result, not
                // the raw source, is returned.
                return GlucoseComposables2.applyDefaultOverride(new ZipSource2<>(null, list, mapper, bufferSize, false));
            default:
                return null;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Routes the single argument through dispatch as the first element of the varargs array.
        return dispatch(196644, obj);
    }

    @Override
    public Object callDispatch(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
