package protection;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CodePointMapper {
    private static final CodePointMapper IDENTITY = new CodePointMapper();

    public static CodePointMapper of(int codePoint) {
        return IDENTITY;
    }

    public int fromKey(int value) {
        return value;
    }

    public int toKey(int value) {
        return value;
    }
}
