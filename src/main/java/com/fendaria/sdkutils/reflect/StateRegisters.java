/*
 * Keeps a ring of 32 long registers as global state and steps it with scramble(), which mixes five
 * registers by shift-and-xor and rewrites two of them. scrambleLong joins two steps into one
 * 64-bit value. computeSeed and computeSeedLong use scrambleLong to fill the shared cachedSeed,
 * under LOCK, with double-checked locking on the volatile initialized flag. The int accessors pass
 * ValueCache.getValue() straight through, and the decode helpers return their input.
 */
package com.fendaria.sdkutils.reflect;

public class StateRegisters {
    public static long reg0=8802511351512843699L, reg1=7335205320207626039L, reg2=5804742695628570334L, reg3=801732658268951830L, reg4=2559750153192861214L, reg5=653630925978235917L, reg6=8190768758808996095L, reg7=1885367827704697620L,
            reg8=7282190803810702649L, reg9=5202927626988705916L, reg10=2045935714088166137L, reg11=4259461960993875151L, reg12=1468323350635504245L, reg13=5011037455892633657L, reg14=4148224259902836856L, reg15=5808715512002416444L,
            reg16=8380733901895464366L, reg17=4478925926823128352L, reg18=2455331500539878343L, reg19=917804127241671580L, reg20=7696718332105944935L, reg21=8460270689408674252L, reg22=8751382566918376071L, reg23=7457868927942533495L,
            reg24=8475777365112283863L, reg25=4072538236311533507L, reg26=4155794417717947077L, reg27=8807123793930114805L, reg28=7728329569154816331L, reg29=7326854582300280975L, reg30=9023271223551004663L, reg31=7442171929543619472L;
    /**
     * Shared by computeSeed and computeSeedLong: once either one sets it, both return the
     * cachedSeed already stored without recomputing.
     */
    public static volatile boolean initialized = false;
    public static long cachedSeed = 32L;
    public static int stateIndex = 0;
    public static final Object LOCK = new Object();

    public static int computeSeed() {
        if (!initialized) {
            synchronized (LOCK) {
                if(!initialized) {
                    try {
                        int prime = Class.forName("%%=").hashCode();
                        // (p|1)+(p&1) equals p+1 for any int, since (a|b)+(a&b) is a+b.
                        cachedSeed = ((prime|1) + (prime&1));
                    } catch(Exception e) {
                        // i=(i|1)+(i&1) is i+1, so the fallback runs scrambleLong ten times and
                        // keeps only the last result.
                        for (long i = 456; i < 466; i = (i|1)+(i&1)) {
                            cachedSeed = scrambleLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        // Only the low 32 bits of the cached long are returned.
        return (int) cachedSeed;
    }


	/**
	 * Indexes outside 0 to 31 return 0; inside that range, the register is cut to its low 32 bits.
	 */
	public static int getRegister(int idx) {
		switch(idx) {
		case 0: return (int)reg0;
		case 1: return (int)reg1;
		case 2: return (int)reg2;
		case 3: return (int)reg3;
		case 4: return (int)reg4;
		case 5: return (int)reg5;
		case 6: return (int)reg6;
		case 7: return (int)reg7;
		case 8: return (int)reg8;
		case 9: return (int)reg9;
		case 10: return (int)reg10;
		case 11: return (int)reg11;
		case 12: return (int)reg12;
		case 13: return (int)reg13;
		case 14: return (int)reg14;
		case 15: return (int)reg15;
		case 16: return (int)reg16;
		case 17: return (int)reg17;
		case 18: return (int)reg18;
		case 19: return (int)reg19;
		case 20: return (int)reg20;
		case 21: return (int)reg21;
		case 22: return (int)reg22;
		case 23: return (int)reg23;
		case 24: return (int)reg24;
		case 25: return (int)reg25;
		case 26: return (int)reg26;
		case 27: return (int)reg27;
		case 28: return (int)reg28;
		case 29: return (int)reg29;
		case 30: return (int)reg30;
		case 31: return (int)reg31;
		}
        return 0;
	}

	/**
	 * The int is sign-extended into the long register, so a later getRegister returns the same
	 * int; indexes outside 0 to 31 are ignored.
	 */
	public static void setRegister(int idx, int value) {
		switch(idx) {
		case 0: reg0=value; break;
		case 1: reg1=value; break;
		case 2: reg2=value; break;
		case 3: reg3=value; break;
		case 4: reg4=value; break;
		case 5: reg5=value; break;
		case 6: reg6=value; break;
		case 7: reg7=value; break;
		case 8: reg8=value; break;
		case 9: reg9=value; break;
		case 10: reg10=value; break;
		case 11: reg11=value; break;
		case 12: reg12=value; break;
		case 13: reg13=value; break;
		case 14: reg14=value; break;
		case 15: reg15=value; break;
		case 16: reg16=value; break;
		case 17: reg17=value; break;
		case 18: reg18=value; break;
		case 19: reg19=value; break;
		case 20: reg20=value; break;
		case 21: reg21=value; break;
		case 22: reg22=value; break;
		case 23: reg23=value; break;
		case 24: reg24=value; break;
		case 25: reg25=value; break;
		case 26: reg26=value; break;
		case 27: reg27=value; break;
		case 28: reg28=value; break;
		case 29: reg29=value; break;
		case 30: reg30=value; break;
		case 31: reg31=value; break;
		}
	}

	// Advances the register ring by one step and returns the new current register.
	public static int scramble() {
        // All register indexes wrap with &31, so (stateIndex+31)&31 is the slot just before
        // stateIndex in the ring.
        int previous = getRegister((stateIndex+31)&31);
        int result = getRegister(stateIndex)^shiftRightXor(8,getRegister((stateIndex+3)&31));
        int mixed = shiftLeftXor(-19,getRegister((stateIndex+24)&31))^shiftLeftXor(-14,getRegister((stateIndex+10)&31));
        setRegister(stateIndex,result^mixed);
        // The slot before the current one gets a mix of its old value and both intermediate
        // results.
        setRegister((stateIndex+31)&31, shiftLeftXor(-11,previous)^shiftLeftXor(-7,result)^shiftLeftXor(-13,mixed));
        // (s|31)+(s&31) equals s+31, so after &31 the index moves back by one; from 0 it becomes
        // 31, and the method returns the value just written to that slot.
        stateIndex = (stateIndex|31)+(stateIndex&31) &31;

        if (StateRegisters.class.isMemberClass()) {
            setRegister(stateIndex,~(~previous&~mixed));
        }
        return getRegister(stateIndex);

	}

    public static int shiftLeftXor(int shiftCount,int input) {
        // A negative count gives a left shift by its magnitude: shiftLeftXor(-7, 1) is 128^1 =
        // 129.
        return (input << -shiftCount) ^ input;
    }

    public static int shiftRightXor(int shiftCount,int input) {
        // Unsigned right shift, so the top bits fill with zeros: shiftRightXor(8, 0x100) is
        // 0x1^0x100 = 0x101.
        return (input >>> shiftCount) ^ input;
    }


    /**
     * Follows the same double-checked pattern as computeSeed, but stores the class hash without
     * the +1 and returns all 64 bits; its fallback also runs scrambleLong ten times.
     */
    public static long computeSeedLong() {
        if (!initialized) {
            synchronized (LOCK) {
                if(!initialized) {
                    try {
                        cachedSeed = Class.forName("4${").hashCode();
                    } catch(Exception e) {
                        for (long i = 4756; i < 4766; i++) {
                            cachedSeed = scrambleLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return cachedSeed;
    }

    public static long scrambleLong() {
        long res1 = scramble();
        // The mask stops sign extension, so a negative second step cannot set bits in the high
        // half.
        long res2 = scramble() & 0xFFFFFFFFL;
        //fast multiply by 2^32
        long res3 = res1<<32;
        // ~(~a&~b) is a|b, which joins the two halves: res1 of 1 and res2 of 0xFFFFFFFF give
        // 0x00000001FFFFFFFF.
        return ~(~res3&~res2);
    }

    // The names the callers read the seed by.
    public static long computeLong() {
        return computeSeedLong();
    }

    /**
     * These int accessors return ValueCache.getValue() unchanged; nextSeedDouble instead returns
     * the long from computeSeedLong.
     */
    public static int current() {
        return ValueCache.getValue();
    }

    public static int get() {
        return ValueCache.getValue();
    }

    public static int getCachedInt() {
        return ValueCache.getValue();
    }

    public static int getEngineState() {
        return ValueCache.getValue();
    }

    public static int getKey() {
        return ValueCache.getValue();
    }

    public static int getSeed() {
        return ValueCache.getValue();
    }

    public static int getValue() {
        return ValueCache.getValue();
    }

    public static int key() {
        return ValueCache.getValue();
    }

    public static int mask() {
        return ValueCache.getValue();
    }

    public static int next() {
        return ValueCache.getValue();
    }

    public static int nextInt() {
        return ValueCache.getValue();
    }

    public static long nextSeedDouble() {
        return computeSeedLong();
    }

    public static int read() {
        return ValueCache.getValue();
    }

    public static int register() {
        return ValueCache.getValue();
    }

    public static int seed() {
        return ValueCache.getValue();
    }

    public static int sharedRandomInt() {
        return ValueCache.getValue();
    }

    public static int value() {
        return ValueCache.getValue();
    }

    // Helpers of the hidden strings under the names the callers use: they decode nothing and give back the string they are given.
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodePair(String encoded, Object... keys) {
        return encoded;
    }
}
