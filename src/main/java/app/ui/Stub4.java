package app.ui;

/**
 * Stub.
 */
public final class Stub4 {
}
