/*
 * Holds two public int constants and has no other members.
 */
package app.ui;

public final class FlagConstants {
    public static final int MIN_BUFFER = 384;
    public static final int MAX_BUFFER = 512;
}
