package app.ui;

/**
 * Helper of the hidden strings: its key tables hold a single zero.
 */
public final class CardStyleType {
    public static short[] map = {0};
}
