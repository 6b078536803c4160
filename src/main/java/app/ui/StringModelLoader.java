/*
 * Model loader that claims a model when its toString starts with a prefix built at run time, and
 * then pairs a UriFetcher with a PathDataFetcher that decodes the model's string through the held
 * converter. PREFIX and SUFFIX are built once in the static initializer from hash and seed values.
 * handles and buildLoadData each pass a fixed selector to one dispatcher, which branches on the
 * selector's remainder modulo a RandomSource-derived value.
 */
package app.ui;

import androidx.annotation.NonNull;

public final class StringModelLoader<Model, Data> implements ResourceLoader<Model, Data> {
    public static final String PREFIX;
    public static final String SUFFIX;
    public final Converter2<Data> decoder;

    static {
        int hash = HashConstants.getHash();
        int mask = ~-588470625 & 0x3562CC5A | ~895667290 & 0xDCECA69F;
        // ~mask & hash | ~hash & mask is hash XOR mask, which is then XORed with the seed to form
        // the key s.
        int hashMask = ~mask & hash | ~hash & mask;
        int seedInt = PcgRandom.getSeedInt();
        short s = (short) ((seedInt | hashMask) & (~seedInt | ~hashMask));
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int nextCodePoint = stringCursor.nextCodePoint();
            FieldCodec forCodePoint = FieldCodec.forCodePoint(nextCodePoint);
            int lookup = forCodePoint.codeOf(nextCodePoint);
            // The starting shift for each position is twice the key plus the position; the loop
            // adds the code into it without using the + operator.
            int sum = s + s + i;
            while (lookup != 0) {
                int i3 = sum ^ lookup;
                lookup = (sum & lookup) << 1;
                sum = i3;
            }
            iArr[i] = forCodePoint.toCodeUnit(sum);
            i++;
        }
        PREFIX = new String(iArr, 0, i);
        int hashKey = HashConstants.getHash() ^ (0x5781B996 ^ 0xBE0FAF8A);
        int seedInt2 = PcgRandom.getSeedInt();
        int mask2 = ~240777132 & 0x3624C530 | ~908379440 & 0xE59F7AC;
        int seedInt3 = PcgRandom.getSeedInt();
        // The two key arguments are the seed XOR hashKey and a second seed XOR (seedInt2 XOR
        // mask2).
        SUFFIX = EventScreens2.decodeString("", (short) ((seedInt3 | hashKey) & (~seedInt3 | ~hashKey)), (short) (PcgRandom.getSeedInt() ^ (~mask2 & seedInt2 | ~seedInt2 & mask2)));
    }

    public StringModelLoader(Converter2<Data> converter2) {
        this.decoder = converter2;
    }

    private Object dispatchLoader(int i, Object... objArr) {
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 10768:
                // The model is matched by its string form, so any model type with a suitable
                // toString can be handled.
                String obj = ((Object) (Object) objArr[0]).toString();
                short nextSecureInt = (short) (SeededRandom2.nextSecureInt() ^ 0x1793);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i2 = 0;
                while (stringCursor.hasNext()) {
                    int nextCodePoint = stringCursor.nextCodePoint();
                    FieldCodec forCodePoint = FieldCodec.forCodePoint(nextCodePoint);
                    int lookup = forCodePoint.codeOf(nextCodePoint);
                    short[] sArr = ParcelUtils.KEYS;
                    short key = sArr[i2 % sArr.length];
                    // (x & x) + (x | x) is 2x; for example, a key of 3 gives 6 before the position
                    // is added.
                    int i3 = (nextSecureInt & nextSecureInt) + (nextSecureInt | nextSecureInt);
                    int s = i2;
                    while (s != 0) {
                        int i4 = i3 ^ s;
                        s = (i3 & s) << 1;
                        i3 = i4;
                    }
                    // The position-adjusted key is XORed with the ParcelUtils key, which cycles by
                    // position modulo the length of KEYS.
                    int s2 = key ^ i3;
                    while (lookup != 0) {
                        int i5 = s2 ^ lookup;
                        lookup = (s2 & lookup) << 1;
                        s2 = i5;
                    }
                    iArr[i2] = forCodePoint.toCodeUnit(s2);
                    i2++;
                }
                // The model is handled only if its string begins with the built prefix.
                return Boolean.valueOf(obj.startsWith(new String(iArr, 0, i2)));
            case 11004:
                Object obj2 = (Object) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                int intValue2 = ((Integer) objArr[2]).intValue();
                DecodeOptions resourceDecodeOptions = (DecodeOptions) objArr[3];
                // Both fetchers are keyed on the same model: the UriFetcher gets the object
                // itself, and the PathDataFetcher gets its string together with this loader's
                // decoder.
                return new LoadData<>(new UriFetcher(obj2), new PathDataFetcher(obj2.toString(), this.decoder));
            default:
                return null;
        }
    }

    @Override
    public final boolean handles(@NonNull Model model) {
        // The Boolean from the dispatcher is unboxed into the result of handles.
        return ((Boolean) dispatchLoader(1210876, model)).booleanValue();
    }

    @Override
    public final LoadData<Data> buildLoadData(@NonNull Model model, int i, int i2, @NonNull DecodeOptions resourceDecodeOptions) {
        return (LoadData) dispatchLoader(1064160, model, Integer.valueOf(i), Integer.valueOf(i2), resourceDecodeOptions);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchLoader(i, objArr);
    }
}
