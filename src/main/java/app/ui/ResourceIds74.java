/*
 * Maps dataset and export menu item ids from the Android R.id table into static fields, copied
 * when the class is initialized. The fields cover refresh, auth, import, signing, validation,
 * reports and health actions, plus datatype, format and date-range options.
 */
package app.ui;

public final class ResourceIds74 {
    /**
     * These fields are not final, so any later assignment replaces the R.id value for every
     * reader.
     */
    public static int datasetMenuRefresh = R.id.dataset_menu_refresh;
    public static int datasetMenuAuthLogin = R.id.dataset_menu_auth_login;
    public static int datasetMenuAuthLogout = R.id.dataset_menu_auth_logout;
    public static int datasetMenuImport = R.id.dataset_menu_import;
    public static int datasetMenuSign = R.id.dataset_menu_sign;
    public static int exportMenuDatatype1 = R.id.export_menu_datatype_1;
    public static int exportMenuDatatype2 = R.id.export_menu_datatype_2;
    public static int exportMenuFormat1 = R.id.export_menu_format_1;
    public static int datasetMenuValidate = R.id.dataset_menu_validate;
    public static int exportMenuFormat2 = R.id.export_menu_format_2;
    public static int exportMenuRangeMonth = R.id.export_menu_range_month;
    public static int exportMenuRangeAll = R.id.export_menu_range_all;
    public static int exportMenuDatatype3 = R.id.export_menu_datatype_3;
    public static int exportMenuDatatype4 = R.id.export_menu_datatype_4;
    public static int exportMenuFormat3 = R.id.export_menu_format_3;
    public static int exportMenuRangeWeek = R.id.export_menu_range_week;
    public static int datasetMenuReports = R.id.dataset_menu_reports;
    public static int datasetMenuHealthConnect = R.id.dataset_menu_health_connect;
}
