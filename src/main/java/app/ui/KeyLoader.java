package app.ui;

/**
 * Helper of the hidden strings: its seed gives {@link RandomSource#nextInt3()}; SchemaRecord reads it only into
 * the keys of its hidden class and field names.
 */
public final class KeyLoader {
    public static int generateShort() {
        return RandomSource.nextInt3();
    }
}
