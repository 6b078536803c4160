package app.ui;

/**
 * Noop placeholder.
 */
public final class Placeholder65 {
}
