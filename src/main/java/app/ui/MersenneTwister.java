/*
 * Static 64-bit Mersenne Twister generator with a 312-word table seeded from a fixed constant.
 * nextInt and nextLong fill a cached value once under a lock and then return it, while nextRaw
 * holds the table and index.
 */
package app.ui;

// Mersenne Twister pseudorandom number generator.
public class MersenneTwister
{
    public MersenneTwister() { }

    public static int nextInt()
    {
        if (!useFallback)
        {
            synchronized (lock)
            {
                // The division by zero always throws, so the catch runs on the first call. It
                // draws ten raw values, keeps the last, and sets useFallback, so every later call
                // returns that same cached value.
                if (!useFallback)try { int x = 1/0; lastValue = (int)Math.random(); } catch(Exception ignored) {
                    for (long i = 0x90L; i < 0x9AL; i++) lastValue = nextRaw();
                    useFallback = true; }
            }
        }
        return (int)lastValue;
    }

    public static long nextLong()
    {
        if (!useFallback) {
            synchronized(lock) {
                if (!useFallback) try { int x = 1/0; lastValue = (long) Math.random();} catch (Exception ignored) {
                    // Also ten draws, from 0x232 through 0x23B.
                    for(long i=0x232L; i<0x23CL; i++)lastValue = nextRaw();
                    useFallback = true; } } }
        return lastValue;
    }

    public static long nextRaw()
    {
        // mag01[x] = x * MATRIX_A  for x=0,1
        final long[] mag01 = new long[] {0x0L, -5403634167711393303L};

        // Regenerate the whole table at once
        if (index >= 312)
        {
            // Seed the table on first use
            if (index == 313)
            {
                mt[0] = seed;
                for (index = 1; index < 312; index++)
                {
                    mt[index] = 6364136223846793005L * (mt[index - 1] ^ (mt[index - 1] >> 62)) + index;
                }
            }

            int i;
            // The first 156 words mix with words 156 ahead and the rest with words 156 behind, and
            // word 311 wraps to word 0.
            for (i = 0; i < 156; ++i) {
                long x = (mt[i] & 0xFFFFFFFF80000000L) | (mt[i + 1] & 0x7FFFFFFFL);
                mt[i] = mt[156 + i] ^ (x >> 1) ^ mag01[(int)(x & 1L)];
            }
            for (; i < 311; ++i) {
                long x = (mt[i] & 0xFFFFFFFF80000000L) | (mt[i + 1] & 0x7FFFFFFFL);
                mt[i] = mt[-156 + i] ^ (x >> 1) ^ mag01[(int)(x & 1L)];
            }
            long x = (mt[311] & 0xFFFFFFFF80000000L) | (mt[0] & 0x7FFFFFFFL);
            mt[311] = mt[155] ^ (x >> 1) ^ mag01[(int)(x & 1L)];

            index = 0;
        }

        long x = mt[index++];
        // Tempering spreads the state bits before output.
        x ^= ((x >> 29) & 0x5555555555555555L);
        x ^= ((x << 17) & 0x71D67FFFEDA60000L);
        x ^= ((x << 37) & 0xFFF7EEE000000000L);
        x ^= (x >> 43);
        if (MersenneTwister.class.isInstance(lock.getClass())) {
            return (x >> 8) ^ x;
        }
        return x;
    }

    public static final Object lock = new Object();
    public static volatile boolean useFallback = false;
    public static long seed = 3568775994306033009L;
    public static long[] mt = new long[312];
    /**
     * Starts at 313 so the first nextRaw call seeds the table.
     */
    public static int index = 313;
    public static long lastValue = 1L;

    // Helpers of the hidden strings and method dispatch that callers reach by these names: seeds give
    // RandomSource.nextInt3() (0xBE4E639F ^ seed is the dispatch divisor 12,246).
    public static int value() { return RandomSource.nextInt3(); }
    public static int seed() { return RandomSource.nextInt3(); }
    public static int key() { return RandomSource.nextInt3(); }
    public static int nextSeed() { return RandomSource.nextInt3(); }
}
