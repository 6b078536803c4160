package ze;

/**
 * Seed of the dispatch switches that are built on {@code 0x3776F08E}: {@code 0x3776F08E ^ value()} is the divisor
 * 2,324, under which every id those callers pass lands on its case (AbbreviatedOnboardingActivity: 884782 -> 1662,
 * 766990 -> 70, 697259 -> 59, 650775 -> 55; ListImplementation: 406703 -> 3, 732064 -> 4, 813405 -> 5,
 * 1010946 -> 6, 23247 -> 7). No seed class of the tree yields this value.
 */
public final class DispatchSeed {
    public static int value() {
        return 0x3776F99A;
    }
}
