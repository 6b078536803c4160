package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; walks the code points of the
 * string it is given.
 */
public final class EnvironmentChecker {
    private final String text;
    private int index;

    public EnvironmentChecker(String text) {
        this.text = text;
    }

    public static String assemble(String encoded, Object... keys) {
        return encoded;
    }

    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeCheckName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeChecked(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeClass(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeColumnName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeDual(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeEnv(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeEnvField(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeEnvString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeEnvironmentName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeFileName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeIndex(String encoded, Object... keys) {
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

    public static String decodePair(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeText(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWide(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithContext(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKeys(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithShifts(String encoded, Object... keys) {
        return encoded;
    }

    public static String decrypt(String encoded, Object... keys) {
        return encoded;
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public int next() {
        final int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }

    /** Closes the stream, ignoring an error from closing it. */
    public static void closeQuietly(java.io.Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (java.io.IOException ignored) {
        }
    }
}
