/*
 * Integer helpers for FieldCodec. They fold any int into the range 1 to 127, subtract one using
 * only bit operations, check a value against a lower bound and a runtime upper bound, and mix a
 * shared hash with a fixed mask.
 */
package app.ui;

/**
 * Integer helper working modulo 127.
 */
public final class ModularIntHelper extends FieldCodec {

    /** Lowest value in range. */
    public static final int VALUE_ONE = 0x01;

    /** Modulus used by {@link #toIndex(int)}. */
    public static final int MODULUS = 0x7F;

    /** One above {@link #MODULUS}. */
    public static final int BYTE_LIMIT = 0x80;

    @Override
    public final int decrement(final int value) {
        // adds -1 through bitwise carry propagation
        int carry = 0xFFFFFFFF;
        int result = value;
        while (carry != 0) {
            // partial is the carry-free sum and carry moves the shared bits one place left. For
            // value 0 the first pass gives partial -1 and carry 0, so the loop stops with -1. The
            // loop runs at most 32 passes.
            final int partial = result ^ carry;
            carry = (result & carry) << 1;
            result = partial;
        }
        return result;
    }

    @Override
    public final int mixedHash() {
        final int hash = HashConstants.getHash();
        return ~(-376562258) & hash | ~hash & 0xe98e1dae;
    }

    @Override
    public final int toIndex(final int value) {
        // Java's % keeps the sign of the dividend, so negative remainders are shifted up. For
        // example, -5 becomes -5, then 122, then 123, and 127 becomes 0, then 1. Results therefore
        // span 1 to 127.
        final int a = value % MODULUS;
        final int b = (a < 0 ? a + MODULUS : a);
        return (b + VALUE_ONE);
    }

    @Override
    public final boolean isInRange(final int value) {
        // The upper bound is recomputed from BoundSource on every call, so it is not tied to
        // MODULUS.
        return (value >= VALUE_ONE && value < (BoundSource.value() ^ 0xed5e8120));
    }
}
