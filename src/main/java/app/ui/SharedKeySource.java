package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link SeededRandom2#nextSecureInt()} (InlineMeWrapper3: {@code
 * 0x76FE3815 ^ seed} = 26025).
 */
public final class SharedKeySource {
    public static int value() {
        return SeededRandom2.nextSecureInt();
    }
}
