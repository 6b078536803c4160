package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; walks the code points of the
 * string it is given; maps each value to itself.
 */
public final class FieldDecoder {
    private final String text;
    private int index;

    public FieldDecoder(String text) {
        this.text = text;
    }

    private static final FieldDecoder IDENTITY = new FieldDecoder("");

    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeField47(String encoded, Object... keys) {
        return encoded;
    }

    public static FieldDecoder of(int codePoint) {
        return IDENTITY;
    }

    public int fromIndex(int value) {
        return value;
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public int next() {
        final int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }

    public int toIndex(int value) {
        return value;
    }
}
