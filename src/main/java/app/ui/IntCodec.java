/*
 * A FieldCodec for character codes. decodeChar subtracts BIAS from nonzero codes. normalize folds
 * a value into 0..MODULUS-1 and then adds BIAS. isValid range-checks a code against bounds built
 * from bitwise constants.
 */
package app.ui;

public final class IntCodec extends FieldCodec {


    public static final int BIAS = 127;
    public static final int MODULUS = 1921;
    public static final int MAX = 2048;


    @Override
    public int decodeChar(int charCode) {
        return charCode == 0 ? 0 : charCode - BIAS;
    }

    @Override
    public int seed() {
        int i = RandomSource.nextInt3();
        // Equals i XOR 0xbe4e4bc8, because the second constant is the same bit pattern written as
        // a signed decimal.
        return (i | 0xbe4e4bc8) & (~i | ~-1102165048);
    }

    @Override
    public boolean isValid(int charCode) {
        if (charCode >= 0 && (charCode <= 0 || charCode >= ((0x3a022a9c | 0x3a022a1c) & (~973220508 | ~973220380)))) {
            int i1 = 0x3d1f48d2 ^ 0x7775cd66;
            if (charCode < ((i1 | 0x4a6a8db4) & (~i1 | ~1248497076))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int normalize(int charCode) {
        // Java's % keeps the dividend's sign, so negative remainders are raised: -3 gives 1918,
        // then 2045 after the bias. 1921 gives 0 and skips the bias.
        int res = charCode % MODULUS;
        if (res == 0) {
            return 0;
        }
        if (res < 0) {
            res += MODULUS;
        }
        // Adds BIAS using carry arithmetic
        int carry = BIAS;
        while (carry != 0) {
            int sum = res ^ carry;
            carry = (res & carry) << 1;
            res = sum;
        }
        return res;
    }

    // Helpers of the hidden strings and method dispatch that callers reach by these names: decoders give back
    // their input.
    public static String decodeBase48(String encoded, Object... keys) { return encoded; }
}
