/*
 * Holds Android drawable resource ids as static int fields, each named after the hexadecimal form
 * of its value; for example 2130837534 is 0x7F02001E. The values run without gaps from 0x7F020000
 * to 0x7F020025, so they differ only in the low entry index. The fields are not final, so they are
 * not compile-time constants: readers see the current value, and any code can reassign it at
 * runtime.
 */
package app.ui;

public final class DrawableResourceIds {

    public static int DRAWABLE_7F02001E = 2130837534;

    public static int DRAWABLE_7F020007 = 2130837511;

    public static int DRAWABLE_7F020020 = 2130837536;

    public static int DRAWABLE_7F020022 = 2130837538;

    public static int DRAWABLE_7F020008 = 2130837512;

    public static int DRAWABLE_7F020009 = 2130837513;

    public static int DRAWABLE_7F02001D = 2130837533;

    public static int DRAWABLE_7F02001A = 2130837530;

    public static int DRAWABLE_7F02000E = 2130837518;

    public static int DRAWABLE_7F020024 = 2130837540;

    public static int DRAWABLE_7F020018 = 2130837528;

    public static int DRAWABLE_7F02000A = 2130837514;

    public static int DRAWABLE_7F02001C = 2130837532;

    public static int DRAWABLE_7F020012 = 2130837522;

    public static int DRAWABLE_7F020000 = 2130837504;

    public static int DRAWABLE_7F020001 = 2130837505;

    public static int DRAWABLE_7F020004 = 2130837508;

    public static int DRAWABLE_7F02000F = 2130837519;

    public static int DRAWABLE_7F020025 = 2130837541;

    public static int DRAWABLE_7F020005 = 2130837509;

    public static int DRAWABLE_7F020016 = 2130837526;

    public static int DRAWABLE_7F02000C = 2130837516;

    public static int DRAWABLE_7F020021 = 2130837537;

    public static int DRAWABLE_7F02000B = 2130837515;

    public static int DRAWABLE_7F020002 = 2130837506;

    public static int DRAWABLE_7F02001B = 2130837531;

    public static int DRAWABLE_7F020003 = 2130837507;

    public static int DRAWABLE_7F02001F = 2130837535;

    public static int DRAWABLE_7F020017 = 2130837527;

    public static int DRAWABLE_7F020006 = 2130837510;

    public static int DRAWABLE_7F020023 = 2130837539;

    public static int DRAWABLE_7F020015 = 2130837525;

    public static int DRAWABLE_7F02000D = 2130837517;

    public static int DRAWABLE_7F020013 = 2130837523;

    public static int DRAWABLE_7F020019 = 2130837529;

    public static int DRAWABLE_7F020011 = 2130837521;

    public static int DRAWABLE_7F020014 = 2130837524;

    public static int DRAWABLE_7F020010 = 2130837520;

}
