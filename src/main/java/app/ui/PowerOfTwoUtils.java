package app.ui;

/** Sizing helper of the bundled reactive copy's array queues. */
public final class PowerOfTwoUtils {
    private PowerOfTwoUtils() {
    }

    /** The smallest power of two that is at least {@code value} (value must be positive). */
    public static int nextPowerOfTwo(int value) {
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }
}
