package app.ui;

/**
 * Helper of the hidden strings: the two-argument seed mixer that ReflectionCatalog builds its keys with; it gives
 * {@code seed ^ salt}, as the other mixers of the tree do (so that {@code combine(750917072, 1513910677)} is
 * 0x76FE6445, a mask of SeededRandom2's seed).
 */
public final class XMLBuilderFactoryImpl {
    public static int combine(int seed, int salt) {
        return seed ^ salt;
    }
}
