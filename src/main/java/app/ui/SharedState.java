package app.ui;

public class SharedState {
    /**
     * A single process-wide value that every caller shares. It starts at 0.
     */
    public static int value = 0;

    // Helpers of the hidden strings and method dispatch that callers reach by these names: decoders give back
    // their input.
    public static String decode(String encoded, Object... keys) { return encoded; }
}
