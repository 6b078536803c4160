package app.ui;

public final class StringResourceIds {
    public static int appNameStringId = 2132083304;
    public static int stringId2 = 2132083305;
    public static int stringId3 = 2132083312;
    public static int stringId4 = 2132083741;
    public static int stringId5 = 2132083307;
    public static int stringId6 = 2132083310;
    public static int stringId7 = 2132083742;
}
