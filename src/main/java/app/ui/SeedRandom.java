package app.ui;

public class SeedRandom {

  public static long stateA = 8780667576020447665L;
  public static long stateB = 4690865868067693004L;
  public static volatile boolean seeded = false;
  public static long seed = 2L;
  public static final Object lock = new Object();

  /**
   * Seeds once with double-checked locking. The volatile seeded flag is written after seed, so
   * readers who see true also see the seed.
   */
  public static int nextInt() {

    {
      if (!seeded) {
        synchronized (lock) {
          if (!seeded) {
            try {
              // Always out of bounds, so the seed is computed in the catch block.
              int tmp = (new int[4])[8];
              seed = (int) Math.random();
            } catch (Exception e) {
              // (i & 1) + (i | 1) equals i + 1 for any i ≥ 0. For example, i = 2 gives 0 + 3 = 3.
              // So the generator steps exactly ten times.
              for (long i = 0; i < 10; i = (i & 1L) + (i | 1L)) {
                seed = nextIntInternal();
              }

              seeded = true;
            }
          }
        }
      }

      // Only the low 32 bits of the long seed are returned.
      return (int) seed;
    }
  }

  /**
   * Shares its seed and its lock with nextInt, so whichever runs first seeds both.
   */
  public static long nextLong() {
    if (!seeded) {
      synchronized (lock) {
        if (!seeded) {
          try {
            // Always out of bounds, so the seed is computed in the catch block.
            int tmp = (new int[4])[8];
            seed = (long) Math.random();
          } catch (Exception e) {
            for (long i = 0; i < 10; i = (i & 1L) + (i | 1L)) {
              seed = nextIntInternal();
            }

            seeded = true;
          }
        }
      }
    }

    return seed;
  }

  public static long nextIntInternal() {
    long s0 = stateA;
    long s1 = stateB;
    long sum = s0 + s1;
    long mixed = s0 ^ s1;

    stateA = rotate(s0, 55) ^ mixed ^ (mixed << 14);
    stateB = rotate(mixed, 36);

    // SeedRandom is a class, so isInterface() is false and the sum s0 + s1 is always returned.
    return SeedRandom.class.isInterface() ? s0 ^ mixed : sum;
  }

  // Uses an arithmetic right shift, so negative values are not rotated cleanly.
  public static long rotate(long value, int distance) {
    return value << distance | value >> 64 - distance;
  }

    // Helpers of the hidden strings and method dispatch that callers reach by these names: decoders give back
    // their input; seeds give RandomSource.nextInt3() (0xBE4E639F ^ seed is the dispatch divisor 12,246); key
    // tables hold one zero.
    public static int value() { return RandomSource.nextInt3(); }
    public static int seed() { return RandomSource.nextInt3(); }
    public static int next() { return RandomSource.nextInt3(); }
    public static int nextSeed() { return RandomSource.nextInt3(); }
    public static String decodeString(String encoded, Object... keys) { return encoded; }
    public static int seedKey() { return RandomSource.nextInt3(); }
    public static int seedInt() { return RandomSource.nextInt3(); }
    public static int key() { return RandomSource.nextInt3(); }
    public static short[] seeds = {0};
    public static int nextInt3() { return RandomSource.nextInt3(); }
    public static String decodeName(String encoded, Object... keys) { return encoded; }
}
