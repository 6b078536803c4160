/*
 * Converts a string to a Boolean by comparing it, ignoring case, with two strings built at run
 * time from literals and seeds taken from DecodeSeed and SecondaryDecodeSeed. Only Boolean.class
 * is accepted as a target type, and subclasses supply dispatch.
 */
package app.ui;

public abstract class BooleanStringConverter implements ObjectConverter {
    @Override
    public boolean canConvertTo(final Class<?> valueType) {
        return valueType == Boolean.class;
    }

    @Override
    public Object convert(final String value, final Class<?> valueType) {
        // Each character of the literal passes through its CharCodec and is shifted down by both
        // seeds plus its index to build the first comparison string.
        short firstSeed = (short) (DecodeSeed.value() ^ 0x35e1);
        short secondSeed = (short) (DecodeSeed.value() ^ 0x170b);
        int[] codes = new int["\n\t\r}".length()];
        StringCursor cursor = new StringCursor("\n\t\r}");
        int length = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            CharCodec codec = CharCodec.forCode(current);
            codes[length] = codec.encode(codec.decode(current) - (firstSeed + length) - secondSeed);
            length++;
        }
        // isValid is what convert returns: true only when the input matches the first built
        // string.
        boolean isValid = new String(codes, 0, length).equalsIgnoreCase(value);
        boolean bool;
        if (isValid) {
            bool = true;
        } else {
            // The second string is built only when the first did not match, and a match on it also
            // sets bool.
            short altSeed = (short) (SecondaryDecodeSeed.value() ^ 0x72e1);
            int[] altCodes = new int["".length()];
            StringCursor altCursor = new StringCursor("");
            int altLength = 0;
            while (altCursor.hasNext()) {
                int current = altCursor.next();
                CharCodec codec = CharCodec.forCode(current);
                altCodes[altLength] = codec.encode(2 * altSeed + altLength + codec.decode(current));
                altLength++;
            }
            bool = new String(altCodes, 0, altLength).equalsIgnoreCase(value);
        }
        // FieldLookup.condition gets whether either string matched, with the input wrapped in a
        // PrefixedSupplier, but the return value still reflects only the first match.
        FieldLookup.condition(bool, new PrefixedSupplier(value));
        return isValid;
    }

    @Override
    public abstract Object dispatch(int code, Object... params);
}
