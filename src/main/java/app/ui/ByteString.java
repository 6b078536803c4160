package app.ui;

/**
 * Helper of the hidden strings: its key tables hold a single zero.
 */
public final class ByteString {
    public static short[] CHARS = {0};

    public int append(int value) {
        return value;
    }

    public int byteAt(int value) {
        return value;
    }

    public int concat(int value) {
        return value;
    }

    public int slice(int value) {
        return value;
    }

    public int substring(int value) {
        return value;
    }
}
