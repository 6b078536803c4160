package com.fendaria.sdkutils.reflect;

import java.util.regex.Pattern;

public class LongTriple {

    public final long first;
    public final long second;
    public final long third;

    public LongTriple(long first, long second, long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public LongTriple(String arrString) {
        int seed = MersenneTwister.nextInt();
        int mask = (~seed | 0x93d3c04a) & (0x6c2c3fb5 | seed);
        int seed2 = MersenneTwister.nextInt();
        String tSep = TxStateHelper.decodeSeparator("", (short) (mask & ~seed2 | ~mask & seed2));
        final String[] triple = arrString.split(Pattern.quote(tSep));
        long f = triple.length >= 1 ? safeParseLong(triple[0]) : 0;
        long s = triple.length >= 2 ? safeParseLong(triple[1]) : 0;
        long t = triple.length >= 3 ? safeParseLong(triple[2]) : 0;

        first = f;
        second = s;
        third = t;
    }

    /**
     * @return the three values joined by the decoded separator
     */
    @Override
    public String toString() {
        int mythos = EntropySource.nextSecureInt();
        int pppp = MersenneTwister.nextInt();
        String pepe = DiagnosticHelper.joinTokens("\t", (short) ((~pppp | 0xffffb100) & (pppp | 0x4eff)), (short) ((~mythos | 0xeb4d3d55) & (0x14b2c2aa | mythos) ^ MersenneTwister.nextInt()));
        return first + pepe + second + pepe + third;
    }

    /**
     * @param longAsString the String to be parsed
     * @return the long representation of the string or 0
     */
    static long safeParseLong(String longAsString) {
        long value;
        try {
            value = Long.parseLong(longAsString);
        } catch (NumberFormatException e) {
            value = 0;
        }
        return value;
    }
}
