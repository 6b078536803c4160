package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; its seeds give
 * {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^ seed} is the dispatch divisor 12,246.
 */
public final class NoticeComposables {
    public static String createLabel(String encoded, Object... keys) {
        return encoded;
    }

    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeLabel(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeNotice(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSegment(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSingle(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSuffix(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeText(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWith(String encoded, Object... keys) {
        return encoded;
    }

    public static String decorate(String encoded, Object... keys) {
        return encoded;
    }

    public static String decryptFieldName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decryptKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decryptPrefix(String encoded, Object... keys) {
        return encoded;
    }

    public static String decryptString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decryptValue(String encoded, Object... keys) {
        return encoded;
    }

    public static String getString(String encoded, Object... keys) {
        return encoded;
    }

    public static int key() {
        return RandomSource.nextInt3();
    }

    public static String log(String encoded, Object... keys) {
        return encoded;
    }

    public static String pick(String encoded, Object... keys) {
        return encoded;
    }

    public static String reportError(String encoded, Object... keys) {
        return encoded;
    }

    public static String show(String encoded, Object... keys) {
        return encoded;
    }

    public static String showWarning(String encoded, Object... keys) {
        return encoded;
    }
}
