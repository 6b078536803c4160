package com.fendaria.phoenixsdk;

import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.TextDecoder;

public final class BuildConfig {

    public static final boolean DEBUG = false;

    /**
     * The version name of the library.
     */
    public static final String VERSION_NAME;

    /**
     * The package name of the library.
     */
    public static final String LIBRARY_PACKAGE_NAME;

    /**
     * The git hash of the build of the library.
     */
    public static final String GIT_HASH;

    /**
     * The type of the build.
     */
    public static final String BUILD_TYPE;

    public static final String BUILD_NUMBER;

    /**
     * The maximum backfill time.
     */
    public static final long MAX_BACKFILL_TIME = 86400L;

    static {
        int seedA = RandomState.nextInt();
        int maskA = (~seedA | 0xd9d329df) & (0x262cd620 | seedA);
        int maskB = RandomSource.nextInt() ^ 0x14b2c45a;
        int seedB = RandomSource2.nextInt2();
        short base = (short) (maskA & ~seedB | ~maskA & seedB);
        int seedC = RandomSource2.nextInt2();
        short step = (short) (maskB & ~seedC | ~maskB & seedC);
        int[] chars = new int[6];
        StringCursor sc = new StringCursor("");
        int index = 0;

        while (sc.hasNext()) {
            int rawValue = sc.next();
            CharacterSet ci = CharacterSet.forValue(rawValue);
            int offset = ci.offsetOf(rawValue);
            int product = index * step;
            int key = ~product & base | ~base & product;
            chars[index] = ci.mapChar((key & offset) + (offset | key));
            index++;
        }

        VERSION_NAME = new String(chars, 0, index);
    }

    static {
        int seedA = RandomSource.nextInt();
        int mask = ~seedA & 0xeb4d6b77 | 0x14b29488 & seedA;
        int seedB = RandomSource.nextInt();
        short base = (short) (~seedB & ~0x5bcd | 0x5bcd & seedB);
        int seedC = RandomSource.nextInt();
        short step = (short) (mask & ~seedC | ~mask & seedC);
        int[] chars = new int[21];
        StringCursor sc = new StringCursor("");
        int index = 0;

        while (sc.hasNext()) {
            int rawValue = sc.next();
            CharacterSet ci = CharacterSet.forValue(rawValue);
            int offset = ci.offsetOf(rawValue);
            short[] table = KeyTable.keys;
            short tableKey = table[index % table.length];
            int key = base + base + index * step;
            chars[index] = ci.mapChar((~tableKey & key | ~key & tableKey) + offset);
            index++;
        }

        LIBRARY_PACKAGE_NAME = new String(chars, 0, index);
    }

    static {
        int seedA = RandomState.nextInt();
        int mask = ~seedA & 0x262ca28c | 0xd9d35d73 & seedA;
        int seedB = MersenneTwister.nextInt();
        GIT_HASH = TextDecoder.decode("", (short) ((~mask | ~seedB) & (seedB | mask)));
    }

    static {
        int seedA = MersenneTwister.nextInt();
        int mask = ~seedA & 0x93d3a402 | 0x6c2c5bfd & seedA;
        int seedB = RandomState.nextInt();
        short base = (short) ((~mask | ~seedB) & (seedB | mask));
        int[] chars = new int[10];
        StringCursor sc = new StringCursor("");
        int index = 0;

        while (sc.hasNext()) {
            int rawValue = sc.next();
            CharacterSet ci = CharacterSet.forValue(rawValue);
            int offset = ci.offsetOf(rawValue);
            short[] table = KeyTable.keys;
            short tableKey = table[index % table.length];
            int key = base + base;
            int addend = index;
            // bitwise addition of the index
            while (addend != 0) {
                int sum = key ^ addend;
                addend = (key & addend) << 1;
                key = sum;
            }
            int value = tableKey ^ key;
            // bitwise addition of the character offset
            while (offset != 0) {
                int sum = value ^ offset;
                offset = (offset & value) << 1;
                value = sum;
            }
            chars[index] = ci.mapChar(value);
            index++;
        }

        BUILD_TYPE = new String(chars, 0, index);
    }

    static {
        int seedA = EntropySource.nextInt();
        int mask = (~seedA | 0x3cc6bc28) & (0xc33943d7 | seedA);
        int seedB = EntropySource.nextInt();
        int seedC = EntropySource.nextInt();
        BUILD_NUMBER = CryptoUtils.decodePair(
            "",
            (short) ((~seedB | 0xffffb2b9) & (seedB | 0x4d46)),
            (short) ((~mask | ~seedC) & (seedC | mask))
        );
    }

}
