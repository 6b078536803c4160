package app.ui;

public class MersenneTwister2 extends WellRandomBase {
	
	/**
     * Create a new random number generator using a single int seed.
     * @param seed the initial seed (32 bits integer)
     */
    public MersenneTwister2(int seed){
        // All constructors pass the same four parameters, so instances differ only in their seed.
        super(19937, 70, 179, 449, seed);
    }

    /**
     * Create a new random number generator using a single long seed.
     * @param seed the initial seed (64 bits integer)
     */
    public MersenneTwister2(long seed) {
        super(19937, 70, 179, 449, seed);
    }
    
    /**
     * Create a new random number generator using an int array seed.
     * @param seed the initial seed (32 bits integers array)
     */
    public MersenneTwister2(final int[] seed){
        super(19937, 70, 179, 449, seed);
    }

    /**
     * Create a new random number generator.
     */
    public MersenneTwister2() {
        super(19937, 70, 179, 449);
    }

    
    @Override
    public int next(final int bits) {
    	return (int) handle(48986, bits);
    }
    
    
    private Object handle(int id, Object... args) {
        Object result = null;
        int caseId = id % (0xbe4e639f ^ RandomSource.nextInt3());

        switch(caseId) {
            case 2: {
                int bits = (int)(((Integer)args[0]));
                // Each call moves index to iRm1, the slot that receives the output word.
                int index = this.index;
                int iRm1 = this.indexTable[index];
                int iRm2 = this.indexM2[index];
                int vIndex = this.state[index];
                int vM1 = this.state[this.prev1Index[index]];
                int vM2 = this.state[this.prev2Index[index]];
                int vM3 = this.state[this.offsetIndex[index]];
                int vRm1 = this.state[iRm1];
                // Equals vRm1 & 0x80000000, the top bit only, since x + m - (x | m) == x & m.
                int upper = vRm1 + Integer.MIN_VALUE - (vRm1 | 0x80000000);
                // Equals state[iRm2] & Integer.MAX_VALUE, the low 31 bits.
                int lower = -1 - (-1 - Integer.MAX_VALUE | -1 - this.state[iRm2]);
                int shiftedIndex = vIndex ^ vIndex << 25;
                int shiftedM1 = vM1 >>> 27;
                // Both forms of (a | b) & (~a | ~b) and ~a & b | ~b & a are a ^ b, so mixM1 = vM1
                // ^ (vM1 >>> 27).
                int mixM1 = ~shiftedM1 & vM1 | ~vM1 & shiftedM1;
                int z1 = (shiftedIndex | mixM1) & (~shiftedIndex | ~mixM1);
                int shiftedM2 = vM2 >>> 9;
                int shiftedM3 = vM3 >>> 1;
                int mixM3 = (shiftedM3 | vM3) & (~shiftedM3 | ~vM3);
                int z2 = (shiftedM2 | mixM3) & (~shiftedM2 | ~mixM3);
                int z3 = z1 ^ z2;
                // upper and lower share no bits, so their XOR equals their OR.
                int z4Head = z1 ^ z1 << 9 ^ (upper | lower) & (~upper | ~lower);
                int shiftedZ2 = z2 << 21;
                int mixZ2 = ~shiftedZ2 & z2 | ~z2 & shiftedZ2;
                int shiftedZ3 = z3 >>> 21;
                int z4 = (z4Head | mixZ2) & (~z4Head | ~mixZ2) ^ (~z3 & shiftedZ3 | ~shiftedZ3 & z3);
                this.state[index] = z3;
                this.state[iRm1] = z4;
                // Keeps only the top bit of that word.
                this.state[iRm2] &= 0x80000000;
                this.index = iRm1;
                // Tempering of the new output word
                int shifted7 = z4 << 7;
                // Equals shifted7 & 0xe46e1700, because 0xe46e1700 is -462547200 as an int.
                int masked7 = shifted7 - 462547200 - (shifted7 | 0xe46e1700);
                int tempered = ~z4 & masked7 | ~masked7 & z4;
                // Equals (tempered << 15) & -1685684224.
                int masked15 = -1 - (-1 - (tempered << 15) | -1 - -1685684224);
                // Keeps the top bits bits of the tempered word. For example, bits 8 shifts by 24
                // and gives 0 to 255. bits 0 shifts by 32, which Java reduces to 0, so the whole
                // word is returned.
                result = Integer.valueOf(((tempered | masked15) & (~tempered | ~masked15)) >>> 32 - bits);
                break;
            }

            default: {
                return super.dispatch(caseId, args);
            }
        }

        return result;
    }
    
    
    @Override
    public Object dispatch(int id, Object... args) {
        return this.handle(id, args);
    }

    // Helpers of the hidden strings and method dispatch that callers reach by these names: seeds give
    // RandomSource.nextInt3() (0xBE4E639F ^ seed is the dispatch divisor 12,246).
    public static int nextInt() { return RandomSource.nextInt3(); }
}
