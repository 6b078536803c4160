package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class SharedResourceIds {
    public static int calendarText5 = R.string.calendar_text5;
    public static int calendarText6 = R.string.calendar_text6;
    public static int statisticsText17 = R.string.statistics_text17;
    public static int statisticsText18 = R.string.statistics_text18;
}
