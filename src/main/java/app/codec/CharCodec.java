package app.codec;

/**
 * Code range that the hidden-string decoders map a character through (SurrogateRange is one). {@link #select} and
 * {@link #forChar} decode nothing: they give the whole code-point range, which maps each value to itself.
 */
public class CharCodec {
    private static final CharCodec IDENTITY = new CharCodec();

    public static CharCodec forChar(int codePoint) {
        return IDENTITY;
    }

    public static CharCodec select(int codePoint) {
        return IDENTITY;
    }

    public boolean isValid(int code) {
        return true;
    }

    public int getLimit() {
        return Character.MAX_CODE_POINT + 1;
    }

    public int fromValue(int value) {
        return value;
    }

    public int mapChar(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public int unmapChar(int value) {
        return value;
    }
}
