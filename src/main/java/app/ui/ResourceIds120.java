/*
 * Holds 70 static int values that all share the upper half 0x7f0b and differ only in their low 16
 * bits, with no logic. The fields are public and non-final, so any code can reassign them, and
 * later reads see the new value.
 */
package app.ui;

public final class ResourceIds120 {
    /**
     * The low halves run from 0x0000 to 0x004d with no duplicates. This leaves eight values in
     * that range unused: 0x03, 0x08, 0x0b to 0x0d and 0x49 to 0x4b.
     */
    public static int resId01 = 0x7f0b0023;

    public static int resId02 = 0x7f0b0009;

    public static int resId03 = 0x7f0b003e;

    public static int resId04 = 0x7f0b0025;

    public static int resId05 = 0x7f0b002e;

    public static int resId06 = 0x7f0b0027;

    public static int resId07 = 0x7f0b000a;

    public static int resId08 = 0x7f0b003f;

    public static int resId09 = 0x7f0b002d;

    public static int resId10 = 0x7f0b000e;

    public static int resId11 = 0x7f0b0040;

    public static int resId12 = 0x7f0b0022;

    public static int resId13 = 0x7f0b0034;

    public static int resId14 = 0x7f0b001f;

    public static int resId15 = 0x7f0b0013;

    public static int resId16 = 0x7f0b0045;

    public static int resId17 = 0x7f0b002c;

    public static int resId18 = 0x7f0b0029;

    public static int resId19 = 0x7f0b001d;

    public static int resId20 = 0x7f0b000f;

    public static int resId21 = 0x7f0b0041;

    public static int resId22 = 0x7f0b0036;

    public static int resId23 = 0x7f0b0021;

    public static int resId24 = 0x7f0b0017;

    public static int resId25 = 0x7f0b004c;

    /**
     * resId26 holds the lowest value in the set.
     */
    public static int resId26 = 0x7f0b0000;

    public static int resId27 = 0x7f0b0037;

    public static int resId28 = 0x7f0b0001;

    public static int resId29 = 0x7f0b0038;

    public static int resId30 = 0x7f0b0005;

    public static int resId31 = 0x7f0b003b;

    public static int resId32 = 0x7f0b0014;

    public static int resId33 = 0x7f0b0046;

    public static int resId34 = 0x7f0b002a;

    public static int resId35 = 0x7f0b002f;

    public static int resId36 = 0x7f0b0006;

    public static int resId37 = 0x7f0b003c;

    public static int resId38 = 0x7f0b001b;

    public static int resId39 = 0x7f0b0011;

    public static int resId40 = 0x7f0b0043;

    public static int resId41 = 0x7f0b0026;

    public static int resId42 = 0x7f0b0010;

    public static int resId43 = 0x7f0b0042;

    public static int resId44 = 0x7f0b0002;

    public static int resId45 = 0x7f0b0039;

    public static int resId46 = 0x7f0b0020;

    public static int resId47 = 0x7f0b0004;

    public static int resId48 = 0x7f0b003a;

    public static int resId49 = 0x7f0b0024;

    public static int resId50 = 0x7f0b002b;

    public static int resId51 = 0x7f0b001c;

    public static int resId52 = 0x7f0b0007;

    public static int resId53 = 0x7f0b003d;

    public static int resId54 = 0x7f0b0032;

    public static int resId55 = 0x7f0b0028;

    public static int resId56 = 0x7f0b0030;

    public static int resId57 = 0x7f0b001a;

    public static int resId58 = 0x7f0b0012;

    public static int resId59 = 0x7f0b0044;

    public static int resId60 = 0x7f0b0031;

    public static int resId61 = 0x7f0b0018;

    /**
     * resId62 holds the highest value in the set.
     */
    public static int resId62 = 0x7f0b004d;

    public static int resId63 = 0x7f0b0035;

    public static int resId64 = 0x7f0b001e;

    public static int resId65 = 0x7f0b0016;

    public static int resId66 = 0x7f0b0048;

    public static int resId67 = 0x7f0b0033;

    public static int resId68 = 0x7f0b0019;

    public static int resId69 = 0x7f0b0015;

    /**
     * Because they are not final, none of these fields are compile-time constants, so they cannot
     * serve as switch case labels.
     */
    public static int resId70 = 0x7f0b0047;
}
