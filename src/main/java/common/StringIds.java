package common;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class StringIds {
    public static int dismissButtonText = R.string.dismiss_button_text;
    public static int glucoseTabNotice = R.string.glucose_tab_notice;
    public static int glucoseTabNoticeDetail = R.string.glucose_tab_notice_detail;
    public static int scrollTooltipMessage = R.string.scroll_tooltip_message;
    public static int scrollTooltipTitle = R.string.scroll_tooltip_title;
}
