package app.ui;

/**
 * Empty implementation of Tagged3.
 */
public final class NoOpListener implements Tagged3 {
}
