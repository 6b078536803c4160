/*
 * Builds three string constants and a UUID once, at class load, from seed-derived keys passed to
 * decoders. constantC is built inline by shifting each code point of its source text by its
 * position. The constructor builds a message the same way and then raises it. parse goes through
 * handle, which calls UUID.fromString only when the reduced call code lands on its one case.
 */
package app.ui;

import java.util.UUID;

public class AppConstants3 {
    public final static String constantA, constantB, constantC;

    public final static UUID constantUuid;

    static {
        // The seed is read once so both halves of the mixing expression see the same value.
        // (~16007 & seed | ~seed & 0x3e87) equals seed ^ 0x3e87.
        int seed = StringSeed.get();
        constantA = StringDecoder.decode("",
                (short) (~16007 & seed | ~seed & 0x3e87), (short) (StringSeed.get() ^ 0x6978));
        constantB = KeyStringDecoder.decode("1234", (short) (CipherSeed.get() ^ 0x6d49));
        int cipherSeed = CipherSeed.get();
        // (c | 0x20ef) & (~c | ~8431) is the same as cipherSeed ^ 0x20ef, because 8431 is 0x20ef.
        short key = (short) ((cipherSeed | 0x20ef) & (~cipherSeed | ~8431));
        // A string has no more code points than chars, so an array sized by length() always fits.
        // count records how many slots were filled.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // Three times the key, added bitwise.
            int sum = key + key;
            int carry = key;
            // Carry-propagation adder: for key 3, sum 6 and carry 3 become 5 and 4, then 1 and 8,
            // then 9 and 0, giving 9.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code point is decoded with its own codec, lowered by 3*key plus its position,
            // then re-encoded with that codec. For key 3 at position 2, 11 is subtracted.
            codePoints[count] = codec.encode(value - (sum + count));
            count++;
        }
        // Only the first count entries are used, since fewer slots than the array length may be
        // filled.
        constantC = new String(codePoints, 0, count);
        int uuidSeed = UuidSeed.get();
        // The key expression equals ~(uuidSeed ^ 0x612f), because ~-24880 is 0x612f. If the
        // decoded text is not in UUID form, fromString throws and class initialization fails.
        constantUuid = UUID.fromString(UuidTextDecoder.decode("",
                (short) (~-24880 & uuidSeed | ~uuidSeed & ~0x612f), (short) (UuidSeed.get() ^ 0xffff8303)));
    }

    /**
     * Always throws; this class only holds constants.
     */
    public AppConstants3() {
        short key = (short) (MessageSeed.get() ^ 0x4589);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (~count & key | ~key & count) is count ^ key. For key 5 at position 2, the decoded
            // value is raised by 7 before re-encoding.
            codePoints[count] = codec.encode((~count & key | ~key & count) + codec.decode(codePoint));
            count++;
        }
        String message = new String(codePoints, 0, count);
        throw new IllegalStateException(message);
    }

    /**
     * Parses a UUID string via {@link UUID#fromString(String)}.
     *
     * @param uuidString the uuid string
     * @return the corresponding UUID instance
     */
    public static UUID parse(String uuidString) {
		// If the reduced code misses case 3, handle returns null and this method returns null.
		return (java.util.UUID) handle(306153, uuidString);
    }

    public static Object handle(int _d, Object... _a) {
        Object _r=null;
        // The call code is taken modulo a value mixed from RandomSource.nextInt3(), so the case
        // reached depends on that value.
        switch(_d % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 3:
            _r = (java.lang.Object) UUID.fromString((java.lang.String)_a[0]);
            break;
        default:
            return null;
        }
        return _r;
    }
}
