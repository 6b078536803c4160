/*
 * Generates pseudo-random numbers from a 64-bit linear congruential state with a permuted 32-bit
 * output, and lazily derives one shared seed from it. getSeedInt and getSeedLong share the seeded
 * flag and seedLong under one lock. Whichever runs first fills seedLong with the last of ten
 * generated longs, and both return parts of that value afterwards.
 */
package app.ui;

public class PcgRandom {
    public static long state = 2481656987752494728L;
    public static long inc = 5615434832289778252L;
    /**
     * Volatile, so the unlocked first check sees seeded as true only after seedLong was written
     * under the lock.
     */
    public static volatile boolean seeded = false;
    public static long seedLong = 2L;
    public static final Object lock = new Object();

    public static int getSeedInt() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        // Seeding happens in the catch block, so seeded becomes true only when
                        // this parse throws. Otherwise seedLong stays 1 and the next call tries
                        // again.
                        Integer.valueOf("").intValue();
                        seedLong = 1L;
                    } catch (Exception e) {
                        // Ten rounds, 311 to 320, stepping by one through (i & 1) + (i | 1). Each
                        // round draws two ints, and only the last long is kept.
                        for (long i = 311L; i < 321L; i = (i & 1L) + (i | 1L)) {
                            seedLong = generateSeedLong();
                        }
                        seeded = true;
                    }
                }
            }
        }
        // Returns the low 32 bits of the shared seed.
        return (int) seedLong;
    }

    public static int getNextInt() {
        long oldState = state;
        // The increment is forced odd by inc | 1.
        state = (oldState * 6364136223846793005L) + (inc | 1L);
        // The output is taken from the high bits of a xorshift of the old state, and rot takes its
        // top five bits, giving 0 to 31.
        int xorShifted = (int) ((((oldState >>> 18) ^ oldState) >>> 27));
        int rot = (int) (oldState >>> 59);
        // getMethods() also lists Object's public methods, so the count is at least 4 and rot is
        // used. A rot of 0 returns the value unrotated; any other value rotates it right by rot.
        return (PcgRandom.class.getMethods().length >= 4 ? rot : (int) (-1L - ((-1L - rot) & (-1L - 94937813634376546L)))) == 0 ? xorShifted : (xorShifted >>> rot) | (xorShifted << ((-rot) & 31));
    }

    public static long getSeedLong() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        Integer.valueOf("").intValue();
                        seedLong = 1L;
                    } catch (Exception e) {
                        for (long i = 112L; i < 122L; i = (i & 1L) + (i | 1L)) {
                            seedLong = generateSeedLong();
                        }
                        seeded = true;
                    }
                }
            }
        }
        return seedLong;
    }

    public static long generateSeedLong() {
        long high = ((long) getNextInt()) << 32;
        // Masking the low word keeps the sign extension of the second int from setting bits in the
        // high word.
        return high | (getNextInt() & 4294967295L);
    }

    // Helpers of the hidden strings and method dispatch that callers reach by these names: decoders give back
    // their input; seeds give RandomSource.nextInt3() (0xBE4E639F ^ seed is the dispatch divisor 12,246).
    public static int seed() { return RandomSource.nextInt3(); }
    public static int key() { return RandomSource.nextInt3(); }
    public static int value() { return RandomSource.nextInt3(); }
    public static int seedInt() { return RandomSource.nextInt3(); }
    public static int nextInt() { return RandomSource.nextInt3(); }
    public static int nextSeed() { return RandomSource.nextInt3(); }
    public static int isSupplementary() { return RandomSource.nextInt3(); }
    public static int get() { return RandomSource.nextInt3(); }
    public static int state() { return RandomSource.nextInt3(); }
    public static String decode(String encoded, Object... keys) { return encoded; }
}
