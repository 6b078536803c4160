package com.fendaria.sdkutils.reflect;

/**
 * Produces one cached seed from a 64-bit Mersenne Twister style generator over a 312-word static
 * table. nextInt and getCachedLong share the initialized flag and cachedValue: the first caller,
 * holding LOCK, draws ten values with nextLong and keeps the tenth, and every later call returns
 * that same value without drawing again. nextLong seeds the table from seed on first use,
 * regenerates it once 312 words are used and tempers each word it returns. The alias methods
 * return ValueCache.getValue() instead, and decode gives back its input.
 */
public class MersenneTwister
{
    /**
     * A fixed starting seed, so the table and the cached value come out the same on every run.
     */
    public static long seed = 1013783011153541461L;
    /**
     * Volatile so a thread that sees true outside the lock also sees the cachedValue written
     * before it.
     */
    public static volatile boolean initialized = false;
    public static long cachedValue = 1L;
    public static final Object LOCK = new Object();
    public static long[] state = new long[312];
    /**
     * 313 marks a table not yet seeded; 312 or more means every word has been used and the table
     * must be regenerated.
     */
    public static int index = 313;

    public static int nextInt()
    {
        if (!initialized)
        {
            synchronized (LOCK)
            {
                if (!initialized)
                {
                    try
                    {
                        // always throws, so the generator path below runs
                        int zero = 1 / 0;
                        cachedValue = (int) Math.random();
                    }
                    catch (Exception e)
                    {
                        // Draws ten values in a row; only the last one stays in cachedValue.
                        for (long l = 144L; l < 154L; l += 1L)
                        {
                            cachedValue = nextLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        // The cast keeps only the low 32 bits of the cached long.
        return (int) cachedValue;
    }

    public static long nextLong()
    {
        // The low bit of each mixed word picks index 0 or 1 of this pair, so an odd word gets the
        // second constant XORed in.
        long[] mag = mag01();
        if (index >= 312)
        {
            if (index == 313)
            {
                // seed the state table
                state[0] = seed;
                for (index = 1; index < 312; index++)
                {
                    // Each entry is derived from the one before it, so state[0] = seed fixes the
                    // whole table.
                    state[index] = (state[index - 1] ^ state[index - 1] >> 62) * 6364136223846793005L + index;
                }
            }

            // regenerate the whole state table
            int i = 0;
            // The first 156 entries mix with the entry 156 places ahead; the next loop mixes the
            // rest with the entry 156 places behind.
            for (; i < 156; i++)
            {
                long x = (state[i] & 0xFFFFFFFF80000000L) | (state[i + 1] & 0x7FFFFFFFL);
                state[i] = state[i + 156] ^ (x >> 1) ^ mag[(int) (x & 1L)];
            }
            for (; i < 311; i++)
            {
                long x = (state[i] & 0xFFFFFFFF80000000L) | (state[i + 1] & 0x7FFFFFFFL);
                state[i] = state[i - 156] ^ (x >> 1) ^ mag[(int) (x & 1L)];
            }
            // The last entry wraps around and takes its low bits from state[0].
            long x = (state[311] & 0xFFFFFFFF80000000L) | (state[0] & 0x7FFFFFFFL);
            state[311] = state[155] ^ (x >> 1) ^ mag[(int) (x & 1L)];
            index = 0;
        }

        // tempering
        long y = state[index++];
        // The post-increment moves index on, so the next call reads the next word and the 312th
        // call triggers regeneration.
        y ^= (y >> 29) & 0x5555555555555555L;
        y ^= (y << 17) & 0x71D67FFFEDA60000L;
        y ^= (y << 37) & 0xFFF7EEE000000000L;
        y ^= y >> 43;
        // never true: a Class object is not a MersenneTwister
        if (MersenneTwister.class.isInstance(LOCK.getClass()))
        {
            y ^= y >> 8;
        }
        return y;
    }

    public static long getCachedLong()
    {
        if (!initialized)
        {
            synchronized (LOCK)
            {
                if (!initialized)
                {
                    try
                    {
                        // always throws, so the generator path below runs
                        int zero = 1 / 0;
                        cachedValue = (long) Math.random();
                    }
                    catch (Exception e)
                    {
                        // Shares the flag and cachedValue with nextInt, so whichever method runs
                        // first fixes the value both return.
                        for (long l = 562L; l < 572L; l++)
                        {
                            cachedValue = nextLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return cachedValue;
    }

    public static long[] mag01()
    {
        // Builds a new two-element array on every call.
        return new long[] { 0L, -5403634167711393303L };
    }

    // The names the callers read the seed by.
    public static int current() {
        return ValueCache.getValue();
    }

    public static int get() {
        return ValueCache.getValue();
    }

    public static int getCachedInt() {
        return ValueCache.getValue();
    }

    public static int getInstance() {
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

    public static int seed() {
        return ValueCache.getValue();
    }

    public static int value() {
        return ValueCache.getValue();
    }

    // Helpers of the hidden strings under the names the callers use: they decode nothing and give back the string they are given.
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }
}
