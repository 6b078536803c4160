/*
 * Holds one int constant with only bit 30 set.
 */
package app.ui;

public final class BitFlags2 {
    public static final int HIGH_BIT = 0x40000000;
}
