package bulkdata;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class CharMapper {
    private static final CharMapper IDENTITY = new CharMapper();

    public static CharMapper of(int codePoint) {
        return IDENTITY;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
