/*
 * Holds mutable public static long seeds, bit and byte widths, a seven-bit mask and two
 * tolerances; none is final, so any class may reassign them.
 */
package app.ui;

public class Constants {

    public static long SEED_A = -5737965195918321883L;
    public static long SEED_B = -8938804753851907758L;
    public static long SEED_C = -5082275438355852221L;
    public static long SEED_D = 8200530050639449080L;

    /**
     * 64 is the bit width of a long and 8 of a byte; 127 sets the low seven bits, and 128 is how
     * many values those seven bits can hold.
     */
    public static int BITS_PER_LONG = 64;
    public static int ASCII_MASK = 127;
    public static long SEED_E = 466549804534799122L;

    public static int BYTE_BITS = 8;
    public static double TOLERANCE_LOOSE = 1e-14;
    /**
     * The two tolerances differ by a factor of ten: 1e-14 is ten times 1e-15.
     */
    public static double TOLERANCE_TIGHT = 1e-15;
    public static int BYTE_RANGE = 128;

    public static long SEED_F = -2809475196591179431L;
    public static long SEED_G = 2587302975077663557L;
    public static long SEED_H = -8158322871608889516L;
}
