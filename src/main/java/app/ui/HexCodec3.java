/*
 * Static helpers turn a byte array into text with two characters per byte, taken from a lookup
 * table, and parse such text back into bytes. The table lookupChars is filled once in the static
 * initializer by a loop keyed by MersenneTwister values, and encoding indexes it by nibble. The
 * constructor ends by throwing IllegalStateException, so the class is used only through its static
 * methods.
 */
package app.ui;

public class HexCodec3 {
    public HexCodec3() {
        // The exception message is built one code point at a time, each unit shifted by a key from
        // HashConstants plus its position.
        int h = HashConstants.getHash();
        short k = (short) (h ^ 21611);
        int[] t = new int["".length()];
        int j = 0;
        CodePointIterator it = new CodePointIterator("");
        while (it.hasNext()) {
            int cp = it.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(cp);
            t[j] = codec.toChar(codec.unitOf(cp) - (k + j));
            j++;
        }
        throw new IllegalStateException(new String(t, 0, j));
    }

    public static String toHex(byte[] bytes) {
        return (String) dispatch(183693, bytes);
    }

    public static byte[] fromHex(String hex) {
        return (byte[]) dispatch(1053160, hex);
    }

    /**
     * Encoding indexes this table with values 0 to 15.
     */
    public static final char[] lookupChars;

    static {
        short k = (short) (MersenneTwister.nextInt() ^ 0x5151);
        int r = MersenneTwister.nextInt();
        short m = (short) (r ^ 0x6cba);
        int[] t = new int["".length()];
        int j = 0;
        CodePointIterator it = new CodePointIterator("");
        while (it.hasNext()) {
            int cp = it.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(cp);
            int u = codec.unitOf(cp);
            int w = j * m;
            // (w | k) & (~w | ~k) equals w ^ k, and (w & u) + (w | u) on the next line equals w +
            // u, so each unit is shifted by (j*m) ^ k.
            w = (w | k) & (~w | ~k);
            t[j] = codec.toChar((w & u) + (w | u));
            j++;
        }
        lookupChars = new String(t, 0, j).toCharArray();
    }

    public static Object dispatch(int n, Object... p) {
        switch (n % (0xbe4e639f ^ DispatchKey.value())) {
            case 3: {
                byte[] bytes = (byte[]) p[0];
                // Each byte produces exactly two characters, so an empty array gives an empty
                // string.
                char[] chars = new char[bytes.length * 2];
                for (int i = 0; i < bytes.length;) {
                    // Example: byte 0xA7 (stored as -89) gives index (0xA7 >>> 4) = 10 for the
                    // high nibble and 0xA7 & 0xF = 7 for the low one. Masking with 0xFF first
                    // keeps the sign bits of negative bytes out of the high index.
                    byte b = bytes[i];
                    // high nibble, then low nibble
                    chars[i * 2] = lookupChars[(b & 0xFF) >>> 4];
                    chars[i * 2 + 1] = lookupChars[b & 0xF];
                    i++;
                }
                return new String(chars);
            }
            case 4: {
                String hex = (String) p[0];
                // Odd-length text is rejected before any allocation, because every byte needs two
                // digits.
                if (hex.length() % 2 == 1) {
                    int r = MersenneTwister.nextInt();
                    short m1 = (short) (r ^ 0x1e04);
                    short m2 = (short) (MersenneTwister.nextInt() ^ 0x1b58);
                    String se = StatusBannerUi.decode("", m1, m2);
                    throw new IllegalArgumentException(se);
                }
                int length = hex.length();
                byte[] bytes = new byte[length / 2];
                for (int i = 0; i < length; i += 2) {
                    // Example: "a7" gives (10 << 4) + 7 = 167, stored as the byte -89.
                    // Character.digit accepts both upper and lower case letters.
                    bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                            + Character.digit(hex.charAt(i + 1), 16));
                }
                return bytes;
            }
            default: {
                // Unmatched codes return null, which the public wrappers pass back as null.
                return null;
            }
        }
    }
}
