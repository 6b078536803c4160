/*
 * Collects Android resource IDs for six views and one menu as mutable static ints, read from R
 * when the class is initialized.
 */
package app.ui;

public final class ResourceIds134 {
    public static int ID_ALERT_BANNER = R.id.connection_issue_banner;
    public static int ID_2 = R.id.tv_consent_status;
    public static int ID_5 = R.id.session_action_button_2;
    public static int ID_6 = R.id.share_input_layout;
    public static int ID_3 = R.id.tv_consent_description_1;
    public static int ID_4 = R.id.tv_consent_description_2;
    public static int MENU = R.menu.g7_pens_data_consents;
}
