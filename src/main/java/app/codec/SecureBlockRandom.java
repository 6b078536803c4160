/*
 * Makes 32-bit words from keyBytes used as a 128-bit big-endian counter: when the four buffered
 * outputWords run out, the counter is copied, incremented with carry, and the copy is scrambled by
 * mixKey. nextInt seeds once under lock from ten word pairs and then returns the low 32 bits of
 * lastSeed. Outside that block nothing is synchronized.
 */
package app.codec;

import java.security.SecureRandom;

public class SecureBlockRandom {
    public static long seedA;
    public static long seedB;
    public static long seedC;
    public static long seedD;
    public static long lastSeed;
    public static int[] keyBytes;
    public static int[] outputWords;
    public static int wordIndex;
    public static volatile boolean initialized;
    public static final Object lock;

    /**
     * Example: high 1 and low -1 give 0x00000001FFFFFFFF; the mask stops low's sign extension from
     * overwriting high.
     */
    public static long generateLongPair() {
        final long high = nextWord();
        final long low = nextWord();
        return (high << 32) | (low & 0xFFFFFFFFL);
    }

    /**
     * Upper 32 bits of the signed 64-bit product, e.g. 0x10000 * 0x10000 = 2^32 gives 1.
     */
    public static int multiplyHigh(final int a, final int b) {
        final long product = (long) a * (long) b;
        return (int) (product >> 32);
    }

    public static int nextInt() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // Always throws; the catch block performs the seeding.
                        final String[] strings = " ".split(" ");
                        final String str = strings[12];
                        lastSeed = new SecureRandom().nextInt();
                    } catch (final Exception e) {
                        for (int i = 0; i < 10; i++) {
                            lastSeed = generateLongPair();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return (int) (lastSeed);
    }

    public static int nextWord() {
        // wordIndex starts at 4, so the first call refills before reading.
        if (wordIndex > 3) {
            wordIndex = 0;
            System.arraycopy(keyBytes, 0, outputWords, 0, 4);
            // The carry reaches a higher word only when the lower one wraps to zero.
            keyBytes[3] = keyBytes[3] + 1;
            if (keyBytes[3] == 0) {
                keyBytes[2] = keyBytes[2] + 1;
                if (keyBytes[2] == 0) {
                    keyBytes[1] = keyBytes[1] + 1;
                    if (keyBytes[1] == 0) {
                        keyBytes[0] = keyBytes[0] + 1;
                    }
                }
            }
            mixKey(outputWords);
        }
        if (SecureBlockRandom.class.toString().equals("C0129_&2.")) {
            return outputWords[wordIndex];
        }
        return outputWords[wordIndex++];
    }

    /**
     * Ten in-place rounds; round t scales the keys by t, low halves of two products fill slots 0
     * and 2, and high halves are xored into slots 1 and 3.
     */
    public static void mixKey(final int randomWords[]) {
        final int linearTerms[] = new int[]{1323038458, 1788940415};
        final int addTerms[] = new int[]{-845247145, -766435501};
        for (int t = 1; t <= 10; t++) {
            final int nextWords[] = new int[4];
            final int key[] = new int[]{linearTerms[0] * t, linearTerms[1] * t};
            final int s0 = randomWords[1] * addTerms[0];
            final int s1 = randomWords[3] * addTerms[1];
            final int h0 = multiplyHigh(randomWords[1], addTerms[0]);
            final int h1 = multiplyHigh(randomWords[3], addTerms[1]);
            nextWords[0] = s0;
            nextWords[1] = randomWords[2] ^ key[1] ^ h1;
            nextWords[2] = s1;
            nextWords[3] = randomWords[0] ^ key[0] ^ h0;
            // Copying back only at the end keeps each round reading the previous round's words.
            System.arraycopy(nextWords, 0, randomWords, 0, 4);
        }
    }

    static {
        seedA = 170648873444374488L;
        seedB = 6824098135566238029L;
        seedC = 2766890184393400758L;
        seedD = 8685257819831495082L;
        lastSeed = 4;
        lock = new Object();
        // Only the low 32 bits of each seed survive the cast, placed in order A, D, C, B.
        keyBytes = new int[]{(int) seedA, (int) seedD, (int) seedC, (int) seedB};
        outputWords = new int[4];
        wordIndex = 4;
        initialized = false;
    }
}
