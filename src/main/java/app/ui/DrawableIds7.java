/*
 * Holds public static int Android resource IDs, each value being the number written in hex in its
 * field's name. The thirty-eight fields cover every entry from 0x7f020000 to 0x7f020025 once,
 * listed in no sorted order.
 */
package app.ui;

public final class DrawableIds7 {

    /**
     * Worked example: 0x7f020000 is 127 times 2^24 plus 2 times 2^16, which is 2130837504, and
     * adding entry 0x1e (30) gives 2130837534; every other field is the same base plus its own low
     * two hex digits.
     */
    public static int drawable_7f02001e = 2130837534;

    public static int drawable_7f020007 = 2130837511;

    public static int drawable_7f020020 = 2130837536;

    public static int drawable_7f020022 = 2130837538;

    public static int drawable_7f020008 = 2130837512;

    public static int drawable_7f020009 = 2130837513;

    public static int drawable_7f02001d = 2130837533;

    public static int drawable_7f02001a = 2130837530;

    public static int drawable_7f02000e = 2130837518;

    public static int drawable_7f020024 = 2130837540;

    public static int drawable_7f020018 = 2130837528;

    public static int drawable_7f02000a = 2130837514;

    public static int drawable_7f02001c = 2130837532;

    public static int drawable_7f020012 = 2130837522;

    public static int drawable_7f020000 = 2130837504;

    public static int drawable_7f020001 = 2130837505;

    public static int drawable_7f020004 = 2130837508;

    public static int drawable_7f02000f = 2130837519;

    public static int drawable_7f020025 = 2130837541;

    public static int drawable_7f020005 = 2130837509;

    public static int drawable_7f020016 = 2130837526;

    public static int drawable_7f02000c = 2130837516;

    public static int drawable_7f020021 = 2130837537;

    public static int drawable_7f02000b = 2130837515;

    public static int drawable_7f020002 = 2130837506;

    public static int drawable_7f02001b = 2130837531;

    public static int drawable_7f020003 = 2130837507;

    public static int drawable_7f02001f = 2130837535;

    public static int drawable_7f020017 = 2130837527;

    public static int drawable_7f020006 = 2130837510;

    public static int drawable_7f020023 = 2130837539;

    public static int drawable_7f020015 = 2130837525;

    public static int drawable_7f02000d = 2130837517;

    public static int drawable_7f020013 = 2130837523;

    public static int drawable_7f020019 = 2130837529;

    public static int drawable_7f020011 = 2130837521;

    public static int drawable_7f020014 = 2130837524;

    public static int drawable_7f020010 = 2130837520;

}
