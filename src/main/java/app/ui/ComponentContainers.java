package app.ui;

/**
 * Helper of the hidden strings: maps each value to itself.
 */
public final class ComponentContainers {
    private static final ComponentContainers IDENTITY = new ComponentContainers();

    public static ComponentContainers containerOf(int codePoint) {
        return IDENTITY;
    }
}
