/*
 * Produces 64-bit values with the standard 64-bit Mersenne Twister over a static 312-word state:
 * seeded lazily from mtConstant, regenerated in one pass when mtIndex passes the end, and tempered
 * on output. nextInt seeds once under lock by drawing ten values and then returns the low 32 bits
 * of the last.
 */
package app.codec;

public class MersenneTwister64 {
    public static long[] mtState;
    /**
     * Next word to read; 312 forces a regeneration, and 313, set in the static block, means the
     * array is not yet seeded.
     */
    public static int mtIndex;
    public static long mtConstant;
    public static volatile boolean initialized;
    public static final Object lock;
    public static long cachedLong;

    /**
     * Indexed by a word's low bit: 0 leaves the shifted word unchanged, 1 folds in the twist
     * constant.
     */
    public static long[] initializeSeedWords() {
        final long[] words = new long[2];
        words[0] = 0;
        words[1] = -5403634167711393303L;
        return words;
    }

    public static long generateLong() {
        final long[] seedWords = initializeSeedWords();
        if (mtIndex >= 312) {
            // First call only: fills state[1..311], each word derived from its predecessor and its
            // index.
            if (mtIndex == 313) {
                mtState[0] = mtConstant;
                mtIndex = 1;
                while (mtIndex < 312) {
                    final long prev = mtState[mtIndex - 1];
                    mtState[mtIndex] = (6364136223846793005L * (prev ^ (prev >> 62)) + mtIndex);
                    mtIndex++;
                }
            }
            for (int i = 0; i < 312 - 156; i++) {
                // Joins the top 33 bits of one word with the low 31 bits of the next.
                final long bits = (mtState[i] & 0xFFFFFFFF80000000L) | (mtState[i + 1] & 0x7FFFFFFFL);
                mtState[i] = mtState[(i + 156)] ^ (bits >> 1) ^ seedWords[(int) (bits & 0x1L)];
            }
            // Here i + (156 - 312) is i - 156, so the partner lies 156 words back.
            for (int i = 312 - 156; i < 311; i++) {
                final long bits = (mtState[i] & 0xFFFFFFFF80000000L) | (mtState[i + 1] & 0x7FFFFFFFL);
                mtState[i] = mtState[i + (156 - 312)] ^ (bits >> 1) ^ seedWords[(int) (bits & 0x1L)];
            }
            // The last word wraps to state[0] for its low bits and uses state[155] as partner.
            final long bits = (mtState[311] & 0xFFFFFFFF80000000L) | (mtState[0] & 0x7FFFFFFFL);
            mtState[311] = mtState[156 - 1] ^ (bits >> 1) ^ seedWords[(int) (bits & 0x1L)];
            mtIndex = 0;
        }
        long value = mtState[mtIndex++];
        value ^= (value >> 29) & 0x5555555555555555L;
        value ^= (value << 17) & 0x71D67FFFEDA60000L;
        value ^= (value << 37) & 0xFFF7EEE000000000L;
        value ^= (value >> 43);
        if (MersenneTwister64.class.isInstance(lock.getClass())) {
            value ^= (value >> 8);
        }
        return value;
    }

    public static int nextInt() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // Always throws; the catch block performs the seeding.
                        final int quotient = 1 / 0;
                        cachedLong = (int) Math.random();
                    } catch (final Exception e) {
                        // Ten draws advance the generator; only the last is cached.
                        for (int i = 0; i < 10; i++) {
                            cachedLong = generateLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return (int) (cachedLong);
    }

    static {
        mtIndex = 313;
        mtConstant = 4472469702410293184L;
        lock = new Object();
        cachedLong = 1L;
        mtState = new long[312];
    }
}
