package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link SeededRandom2#nextSecureInt()} (ModeSelection: {@code
 * 0x76FE7D6A ^ seed} = 8406); the other seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^
 * seed} is the dispatch divisor 12,246.
 */
public final class KeyOffset {
    public static int get() {
        return RandomSource.nextInt3();
    }

    public static int next() {
        return RandomSource.nextInt3();
    }

    public static int value() {
        return SeededRandom2.nextSecureInt();
    }
}
