package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class ErrorMessageBuilder {
    public static String buildMessage(String encoded, Object... keys) {
        return encoded;
    }
}
