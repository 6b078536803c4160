/*
 * Builds three string labels in static initializers that run in declaration order when the class
 * loads. The first two pass a literal and short keys, derived from seed providers, to decoder
 * methods. The third maps each code point of a literal through FieldCodec, offset by its index
 * combined with a hash.
 */
package app.ui;

/**
 * String constants decoded at runtime.
 */
public final class StringConstants9 {

    public static final String LABEL_ONE;

    static {
        int base = ~1270153021 & 0x1953843 | ~26556483 & 0x4bb4ff3d;
        int mask = (base | 0x4a21806c) & (~base | ~1243709548);
        int seed = SeedProvider2.get();
        LABEL_ONE = StringDecoder4.decode("",
                (short) ((seed | mask) & (~seed | ~mask)));
    }

    public static final String LABEL_TWO;

    static {
        int firstMask = (0x4df030ac | 0x703c5aa0) & (~1307586732 | ~1883003552) ^ 0x3dcc4558;
        int seed = KeyProvider.get();
        int secondMask = ~1367671037 & seed | ~seed & 0x518500fd;
        int first = MersenneTwister.nextInt();
        int second = MersenneTwister.nextInt();
        LABEL_TWO = UomScreenKt.unscramble("",
                (short) ((first | firstMask) & (~first | ~firstMask)),
                (short) (~secondMask & second | ~second & secondMask));
    }

    public static final String LABEL_THREE;

    static {
        int t = (~896105440 & 0x509544f | ~84497487 & 0x35697be0) ^ 0x3060247b;
        int hash = HashConstants.getHash();
        short s = (short) (~t & hash | ~hash & t);
        int i = 0;
        int n = "".length();
        int[] cs = new int[n];
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int cp = cursor.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(cp);
            int x = codec.bitsFor(cp);
            // (s | i) & (~s | ~i) equals s XOR i, so each position gets its own offset from s and
            // its index.
            int sum = (s | i) & (~s | ~i);
            // Adds x to sum using carries.
            while (x != 0) {
                // With sum 5 and x 3, the loop goes through partials 6, 4, 0 and 8 while the carry
                // doubles from 2 to 4 to 8 and then 0, leaving sum 8.
                int partial = sum ^ x;
                x = (sum & x) << 1;
                sum = partial;
            }
            cs[i] = codec.toChar(sum);
            i++;
        }
        // Uses the first i entries, one per code point visited; the int[] constructor reads each
        // entry as a code point.
        LABEL_THREE = new String(cs, 0, i);
    }

    public static final boolean FLAG = false;
}
