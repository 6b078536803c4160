package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings and of {@link BlockLayout}: its seed is {@code 0x262C8A87}, so that BlockLayout's
 * {@code arguments[SeededRandom.nextInt() ^ 0x262c8a85]} is the free slot 2 of its five arguments (0, 1, 3 and 4 are
 * set beside it) and its layout width {@code nextInt() ^ 0x262c8a93} is 20. No seed class of the tree yields this
 * value.
 */
public final class SeededRandom {
    public static int getValue() {
        return nextInt();
    }

    public static int nextInt() {
        return 0x262C8A87;
    }

    public static int seed() {
        return nextInt();
    }
}
