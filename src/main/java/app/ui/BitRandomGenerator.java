package app.ui;

/**
 * Linear-recurrence pseudo-random bit generator over a 512-bit state.
 */
public class BitRandomGenerator extends WellRandomBase {

    public static final long SERIAL_ID = -6104179812103820574L;

    /** Third parameter of the algorithm. */
    public static final int SHIFT_3 = 5;

    /** First parameter of the algorithm. */
    public static final int SHIFT_1 = 13;

    /** Second parameter of the algorithm. */
    public static final int SHIFT_2 = 9;

    /** Size of the state in bits. */
    public static final int SIZE = 512;

    /** Build a new random number generator with the parent's default seeding.
     */
    public BitRandomGenerator() {
        super(SIZE, SHIFT_1, SHIFT_2, SHIFT_3);
    }

    /** Build a new random number generator using an int seed.
     * @param seed the initial seed (32 bits integer)
     */
    public BitRandomGenerator(final int seed) {
        super(SIZE, SHIFT_1, SHIFT_2, SHIFT_3, seed);
    }

    /** Build a new random number generator using a long seed.
     * @param seed the initial seed (64 bits integer)
     */
    public BitRandomGenerator(final long seed) {
        super(SIZE, SHIFT_1, SHIFT_2, SHIFT_3, seed);
    }

    /** Build a new random number generator using an int array seed.
     * @param seed the initial seed (32 bits integers array)
     */
    public BitRandomGenerator(final int[] seed) {
        super(SIZE, SHIFT_1, SHIFT_2, SHIFT_3, seed);
    }

    // 2 advances the state and returns the requested number of bits; anything else goes to the parent.
    private Object select(int i, Object... objArr) {
        int selector = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 2:
                {
                    int bits = (Integer) objArr[0];
                    final int[] previous = iRm1;
                    final int i0 = index;
                    final int next = previous[i0];
                    final int[] v = state;
                    final int vi = v[i0];
                    final int vi1 = v[offset1[i0]];
                    final int vi2 = v[offset2[i0]];
                    final int z0 = v[next];
                    int shifted16 = vi << 16;
                    int mix0 = ~shifted16 & vi | ~vi & shifted16;
                    int shifted15 = vi1 << 15;
                    int mix1 = (vi1 | shifted15) & (~vi1 | ~shifted15);
                    int z1 = (mix0 | mix1) & (~mix0 | ~mix1);
                    int shifted11 = vi2 >>> 11;
                    int z2 = (shifted11 | vi2) & (~shifted11 | ~vi2);
                    int z3 = ~z2 & z1 | ~z1 & z2;
                    int shifted18 = z1 << 18;
                    int partial = (~shifted18 & z1 | ~z1 & shifted18) ^ (z0 ^ z0 << 2) ^ z2 << 28;
                    // (z3 << 5) & 0xda442d24
                    int tempered = -1 - (-1 - (z3 << 5) | -1 - -633066204);
                    int mixed = (tempered | z3) & (~tempered | ~z3);
                    int z4 = ~mixed & partial | ~partial & mixed;
                    v[i0] = z3;
                    v[next] = z4;
                    index = next;
                    return z4 >>> 32 - bits;
                }
            default:
                return super.dispatch(selector, objArr);
        }
    }

    @Override
    public int nextBits(final int bits) {
        return (Integer) select(36740, bits);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return select(i, objArr);
    }
}
