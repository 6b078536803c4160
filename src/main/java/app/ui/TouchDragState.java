package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class TouchDragState {
    public static String decodeCommand(String encoded, Object... keys) {
        return encoded;
    }
}
