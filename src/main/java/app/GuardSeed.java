package app;

/**
 * Helper of the runtime guard: combines a seed with a value into a plain token (no hidden key).
 */
public final class GuardSeed {
    private GuardSeed() {
    }

    public static long combine(int seed, long value) {
        return seed ^ value;
    }
}
