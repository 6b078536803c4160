/*
 * A FieldCodec that maps a code to an index by subtracting 0x800 and turns a value back into a
 * code by reducing it into a fixed range and adding 0x800. inRange checks a code against lower and
 * upper bounds built by XORing random-source keys with constants.
 */
package app.ui;

public final class Utf16Helper extends FieldCodec {
    public static final int HIGH_MASK = 0xF800;
    public static final int THREE_BYTE_LIMIT = 0x800;
    public static final int SUPPLEMENTARY_BASE = 0x10000;

    // Remainder that is moved into [0, divisor) when negative
    public static int floorMod(int value, int divisor) {
        final int mod = value % divisor;
        return mod < 0 ? mod + divisor : mod;
    }

    @Override
    public int getMask() {
        return SeededRandom2.nextSecureInt() ^ 0x76fea5bc;
    }

    @Override
    public int encodeChar(int value) {
        int i = floorMod(value, ~791984793 & 0x2f344299 | ~791954073 & 0x2f34ba99);
        // (a | b) + (a & b) equals a + b, so this returns i + 0x800 for any i.
        return (i | THREE_BYTE_LIMIT) + (i & THREE_BYTE_LIMIT);
    }

    @Override
    public boolean inRange(int code) {
        int lowKey = MersenneTwister.nextInt();
        int lowMask = ~799008629 & 0xf9396ad | ~261330605 & 0x2f9fe775;
        // The bound expression is lowKey ^ lowMask, since (k | m) & (~k | ~m) is XOR; the upper
        // bound below uses the same form.
        if (code < ((lowKey | lowMask) & (~lowKey | ~lowMask))) {
            return false;
        }
        int highKey = SeedHolder.seedKey();
        int highMask = ~2009494112 & 0x2642747b | ~641889403 & 0x77c67260;
        return code < ((highKey | highMask) & (~highKey | ~highMask));
    }

    @Override
    public int toIndex(int code) {
        // Inverse of the + 0x800 in encodeChar.
        return code - THREE_BYTE_LIMIT;
    }
}
