package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class Utils {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    /** BoxedFunction checks its bound arrays with this: a null reference is refused. */
    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }
}
