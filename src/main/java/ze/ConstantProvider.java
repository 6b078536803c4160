package ze;

/**
 * Helper of the hidden strings: its seed is {@link DispatchSeed#value()}, so that {@code 0x3776F08E ^ seed} is the
 * dispatch divisor 2,324.
 */
public final class ConstantProvider {
    public static int seed() {
        return DispatchSeed.value();
    }
}
