/*
 * Configures a WellRandomBase generator with a 44497-word state table and fixed shift parameters,
 * and supplies its step function. Each constructor forwards its seed form (int, int array, long,
 * or none) to the matching super constructor. nextInt(bits) goes through dispatchState. Its step
 * reads the current index and the base class's precomputed neighbour-index tables, rewrites two
 * state words, clears part of a third, and moves index on. Keys it does not handle fall through to
 * super.dispatch.
 */
package app.ui;

public class DigestState extends WellRandomBase {
    public static final long seed = -3859207588353972099L;
    public static final int shiftA = 23;
    public static final int shiftB = 481;
    public static final int shiftC = 229;
    public static final int size = 44497;

    public DigestState(int intSeed) {
        super(size, 23, shiftB, shiftC, intSeed);
    }

    public DigestState(int[] seedArray) {
        super(size, 23, shiftB, shiftC, seedArray);
    }

    public DigestState() {
        super(size, 23, shiftB, shiftC);
    }

    public DigestState(long longSeed) {
        super(size, 23, shiftB, shiftC, longSeed);
    }

    private Object dispatchState(int i, Object... args) {
        int key = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 2:
                // Advances the state by one step and returns the top "bits" bits of the new word
                int bits = ((Integer) args[0]).intValue();
                int current = this.index;
                int next = this.nextIndex[current];
                int m2Index = this.indexM2[current];
                int[] state = this.state;
                int v0 = state[current];
                int vM1 = state[this.indexOffset1[current]];
                int vM2 = state[this.indexOffset2[current]];
                int vM3 = state[this.indexOffset3[current]];
                int vNext = state[next];
                // By bit identities, upper is vNext with its low 15 bits cleared, and lower is
                // state[m2Index] keeping only those 15 bits; z0 is their XOR.
                int upper = vNext - 32768 - (vNext | 0xffff8000);
                int lower = -1 - (-1 - state[m2Index] | -1 - 32767);
                int z0 = (upper | lower) & (~upper | ~lower);
                int v0Shifted = v0 << 24;
                int vM1Shifted = vM1 >>> 30;
                // Each (a|b)&(~a|~b) and ~a&b|~b&a form is a XOR b. So z1 =
                // v0^(v0<<24)^vM1^(vM1>>>30), z2 = (vM3<<26)^vM2^(vM2<<10), and newV1 = z1^z2.
                int z1 = (v0 | v0Shifted) & (~v0 | ~v0Shifted) ^ (vM1 | vM1Shifted) & (~vM1 | ~vM1Shifted);
                int vM2Shifted = vM2 << 10;
                int vM2Mixed = ~vM2 & vM2Shifted | ~vM2Shifted & vM2;
                int vM3Shifted = vM3 << 26;
                int z2 = ~vM3Shifted & vM2Mixed | ~vM2Mixed & vM3Shifted;
                int newV1 = ~z2 & z1 | ~z1 & z2;
                int z2Left = z2 << 9;
                int z2Right = z2 >>> 23;
                // The two shifts form a left rotation of z2 by 9 bits, and the outer expression
                // then clears bit 26.
                int z2Twisted = -1 - (-1 - (~z2Right & z2Left | ~z2Left & z2Right) | -1 - -67108865);
                // When bit 17 of z2 is set, the rotated value is XORed with 0xb729fcec, which is
                // the same int as -1221985044.
                if ((z2 & 0x20000) != 0) {
                    z2Twisted = ~-1221985044 & z2Twisted | ~z2Twisted & 0xb729fcec;
                }
                int z1Mixed = z1 ^ z1 >>> 20;
                int z3 = (z1Mixed | z0) & (~z1Mixed | ~z0);
                int z4 = (z3 | z2Twisted) & (~z3 | ~z2Twisted);
                int newV0 = ~newV1 & z4 | ~z4 & newV1;
                state[current] = newV1;
                state[next] = newV0;
                // Clears the low 15 bits that were just read as lower, leaving only the upper part
                // of that word.
                state[m2Index] &= ~0x7fff;
                this.index = next;
                // For bits = 8 this is newV0 >>> 24, a value from 0 to 255, and bits = 32 returns
                // the whole word. Java masks a shift of 32 to 0, so bits = 0 also returns the
                // whole word.
                return newV0 >>> (32 - bits);
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public int nextInt(int bits) {
        return ((Integer) dispatchState(1065404, Integer.valueOf(bits))).intValue();
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchState(i, args);
    }
}
