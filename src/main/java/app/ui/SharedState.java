package app.ui;

public class SharedState {
    /**
     * A single process-wide value that every caller shares. It starts at 0.
     */
    public static int value = 0;
}
