/*
 * Holds preference and lookup keys plus a few default flags for the device screens. The three
 * literal fields are compile-time constants. The five other keys are final fields set once in the
 * static initializer, which XORs seeds from the SeedProvider classes with fixed masks into short
 * keys. It then turns each source string into a key, either through an inline code-point loop or
 * through one of the decoder helpers.
 */
package app.ui;

public final class DeviceConstants {
    @Deprecated
    public static final String DeviceInfoManage_KEY;
    public static final String KEY_BLE_INFO = "";
    public static final String KEY_SETTING_DEVICE_INFO;
    public static final String KEY_SETTING_APP_INFO;
    public static final String KEY_DEVICE_CODE;
    public static final String KEY_APP_NAME;
    public static final boolean USED_DEFAULT_MOCK = false;
    public static final int FW_REVISION_DEFAULT = 1;

    // The keys are stored encoded and decoded once when the class loads.
    static {
        int seed = SeedProviderB.getSeed();
        int mask = ~1163471841 & 0xb161fee | ~185999342 & 0x45592be1;
        // (a | b) & (~a | ~b) equals a ^ b, so key is seed XOR mask; this identity and its form ~a
        // & b | ~b & a recur below.
        int key = (seed | mask) & (~seed | ~mask);
        int salt = 0x2eb315ce ^ 0x5f23cc2d ^ 0x7190998d;
        int seedC = SeedProviderC.getSeed();
        short shift = (short) ((seedC | key) & (~seedC | ~key));
        int seedC2 = SeedProviderC.getSeed();
        short offset = (short) (~salt & seedC2 | ~seedC2 & salt);
        // A string never has more code points than chars, so the array is large enough and only
        // the first index slots form the result.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // (shift & index) + (shift | index) equals shift + index, so each code point drops by
            // the key plus its position; the short widens with its sign.
            int value = codec.toCode(codePoint) - ((shift & index) + (shift | index));
            int carry = offset;
            // Adds offset without +: XOR gives the carry-free sum and the shifted AND gives the
            // carries, repeated until none remain; value 5 with offset 3 passes 6/2, 4/4, 0/8 and
            // ends at 8.
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            codes[index] = codec.fromCode(value);
            index++;
        }
        KEY_SETTING_DEVICE_INFO = new String(codes, 0, index);

        int seedC3 = SeedProviderC.getSeed();
        int mask2 = (~612935377 & 0x742eb221 | ~1949217313 & 0x2488a6d1) ^ 0xaf59d887;
        short firstKey = (short) (SeedProviderD.getSeed() ^ (~-947728615 & seedC3 | ~seedC3 & 0xc782cf19));
        int seedD = SeedProviderD.getSeed();
        KEY_SETTING_APP_INFO = PairedKeyDecoder.decode("", firstKey, (short) ((seedD | mask2) & (~seedD | ~mask2)));

        int seedE = SeedProviderE.getSeed();
        int mask3 = (seedE | 0xbe4e7e65) & (~seedE | ~-1102152091);
        int seedF = SeedProviderF.getSeed();
        short step = (short) (~mask3 & seedF | ~seedF & mask3);
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // (step & step) + (step | step) is 2 * step, so with step 3 the code at position 1
            // drops by 7.
            codes2[index2] = codec.fromCode(codec.toCode(codePoint) - ((step & step) + (step | step) + index2));
            index2++;
        }
        KEY_DEVICE_CODE = new String(codes2, 0, index2);

        int seedG = SeedProviderG.getSeed();
        int mask4 = (0x27df6ecf | 0x7d33275) & (~668954319 | ~131281525);
        int key4 = (seedG | mask4) & (~seedG | ~mask4);
        int seedH = SeedProviderH.getSeed();
        KEY_APP_NAME = SingleKeyDecoder.decode("", (short) (~key4 & seedH | ~seedH & key4));

        int mask5 = (0x43334ce | 0x351157b8) & (~70464718 | ~890329016);
        DeviceInfoManage_KEY = TwinKeyDecoder.decode("",
                (short) (SeedProviderB.getSeed() ^ (0x12ec6be2 ^ 0x12ec5279)),
                (short) (SeedProviderB.getSeed() ^ (~824319121 & mask5 | ~mask5 & 0x31221c91)));
    }
}
