package app.ui;

/**
 * Helper of the hidden strings: the two-argument seed mixers that ReflectionCatalog builds its keys with; each gives
 * {@code seed ^ salt}, as the other mixers of the tree do (so that, for example, {@code combine(1648294237,
 * 1648293681)} is the step mask 0xE6C).
 */
public final class StringDecoder2Helpers {
    public static int combine(int seed, int salt) {
        return seed ^ salt;
    }

    public static int xor(int seed, int salt) {
        return seed ^ salt;
    }
}
