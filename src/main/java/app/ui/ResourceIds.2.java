package app.ui;

public final class ResourceIds {
    public static int RES_ID_0;
    public static int RES_ID_1;
    public static int RES_ID_2;
    public static int RES_ID_3;

    static {
        // Non-final and set at class load, so these are not compile-time constants.
        RES_ID_0 = 0x7f030000;
        RES_ID_1 = 0x7f030001;
        RES_ID_2 = 0x7f030002;
        RES_ID_3 = 0x7f030003;
    }
}
