package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class VideoPlayerKt {
    public static int applyPlayback(int value) {
        return value;
    }
}
