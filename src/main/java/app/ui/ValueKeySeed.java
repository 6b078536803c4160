package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code get()} gives {@link SeededRandom2#nextSecureInt()} (SchedulerAnnotationWrapper:
 * {@code 0x76FE3163 ^ seed} = 27871); the other seeds give {@link RandomSource#nextInt3()}, so that {@code
 * 0xBE4E639F ^ seed} is the dispatch divisor 12,246.
 */
public final class ValueKeySeed {
    public static int current() {
        return RandomSource.nextInt3();
    }

    public static int get() {
        return SeededRandom2.nextSecureInt();
    }
}
