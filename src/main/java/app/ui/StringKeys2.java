/*
 * Holds two cache keys built once when the class loads. One holds a KeyMode value with default
 * KeyMode.DEFAULT; the other holds a Boolean with default false. The static block decodes each
 * key's name from encoded text using seed-derived values.
 */
package app.ui;

public final class StringKeys2 {
    public static final CacheKey3<KeyMode> GATT_KEYS;
    public static final CacheKey3<Boolean> ENABLED_KEY;

    static {
        // Builds the per-character offset from a runtime seed, so the decoded name depends on
        // RandomSource.
        short key = (short) (RandomSource.nextInt3() ^ 0x78E9);
        int[] values = new int[""
                .length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        // Decodes the name of the first key.
        while (stringCursor.hasNext()) {
            int nextCodePoint = stringCursor.nextCodePoint();
            FieldCodec forCodePoint = FieldCodec.forCodePoint(nextCodePoint);
            int codeOf = forCodePoint.codeOf(nextCodePoint);
            short s = ParcelUtils.KEYS[i % ParcelUtils.KEYS.length];
            int i2 = (key & i) + (key | i);
            values[i] = forCodePoint.decodeChar(codeOf - ((s | i2) & (~s | ~i2)));
            i = (i & 1) + (i | 1);
        }
        // The loop counter ends at the number of characters decoded, so exactly those characters
        // form the name.
        GATT_KEYS = CacheKey3.of(new String(values, 0, i), KeyMode.DEFAULT);
        Boolean defaultValue = Boolean.FALSE;
        short s1 = (short) (SeedProviderB.nextSeed() ^ 0x3bd9);
        int seed = SeedProviderB.nextSeed();
        // The second name is decoded by StringDecoder with two shorts, each derived from its own
        // SeedProviderB seed.
        ENABLED_KEY = CacheKey3.of(StringDecoder.decode("",
                s1, (short) ((seed | 0x14b) & (~seed | ~331))), defaultValue);
    }
}
