/*
 * Steps a generator over int state held by the parent WellRandomBase. nextBits reads the current
 * word and three related words through the parent's index tables, mixes them with shifts and XORs,
 * writes two state words, advances the position and tempers the output before returning its top
 * bits. Every constructor passes the same four parameters, so instances differ only in their seed.
 */
package app.ui;

public class SeededHasher extends WellRandomBase {

    private Object dispatch(int op, Object... args) {
        int reduced = op % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 2:
                /* nextBits */{
                    int bits = (Integer) args[0];
                    int[] mt = this.mt;
                    int mti = index;
                    int mti1 = mt[mti];
                    int mti1M2 = indexM2[mti];
                    int[] state = this.state;
                    int S0 = state[mti];
                    int S1 = state[iRm1[mti]];
                    int S2 = state[iRm2[mti]];
                    int S3 = state[iRm3[mti]];
                    int mt4 = state[mti1];
                    // x - 32768 - (x | 0xffff8000) equals x & 0xffff8000, which keeps the upper 17
                    // bits.
                    int mti1Bot = mt4 - 32768 - (mt4 | 0xffff8000);
                    // -1 - (-1 - a | -1 - 32767) equals a & 0x7fff, the low 15 bits; the pattern
                    // ~x & y | ~y & x used below is x ^ y.
                    int matrixBot = -1 - (-1 - state[mti1M2] | -1 - 32767);
                    int newMatrix = ~matrixBot & mti1Bot | ~mti1Bot & matrixBot;
                    int b = S0 << 24;
                    int c = S1 >>> 30;
                    int e1 = (~b & S0 | ~S0 & b) ^ (~c & S1 | ~S1 & c);
                    int d = S2 << 10;
                    int e = (d | S2) & (~d | ~S2);
                    int g = S3 << 26;
                    int h = ~g & e | ~e & g;
                    int i = ~h & e1 | ~e1 & h;
                    int j = h << 9;
                    int jRight = h >>> 23;
                    int k = (j | jRight) & (~j | ~jRight) & 0xfbffffff;
                    int l = e1 >>> 20;
                    int n = (e1 | l) & (~e1 | ~l) ^ newMatrix
                            ^ (-1 - (-1 - h | -1 - 131072) != 0 ? ~-1221985044 & k | ~k & 0xb729fcec : k) ^ i;
                    state[mti] = i;
                    state[mti1] = n;
                    // Clears the low 15 bits of that word once they have fed newMatrix.
                    state[mti1M2] &= ~0x7fff;
                    index = mti1;
                    int four = n << 7 & 0x93dd1400 ^ n;
                    int five = four << 15 & 0xfa118000;
                    // Keeps the top bits of the tempered word; bits = 8 gives a shift of 24 and a
                    // value below 256.
                    return ((four | five) & (~four | ~five)) >>> 32 - bits;
                }
            default:
                return super.invoke(reduced, args);
        }
    }

    public static final long seedLong = 4032007538246675492L;
    public static final int rounds = 23;
    public static final int mid1 = 481;
    public static final int mid2 = 229;
    public static final int stateBits = 44497;

    public SeededHasher() {
        super(44497, 23, 481, 229);
    }

    public SeededHasher(int seed) {
        super(44497, 23, 481, 229, seed);
    }

    public SeededHasher(long seed) {
        super(44497, 23, 481, 229, seed);
    }

    public SeededHasher(int[] seed) {
        super(44497, 23, 481, 229, seed);
    }

    @Override
    public int nextBits(int bits) {
        return (Integer) dispatch(97970, bits);
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

}
