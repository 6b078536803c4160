package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class HelpResourceIds {
    public static int doseLogIdRes = R.string.dose_log_id_res;
    public static int flagLabelRes = R.string.flag_label_res;
    public static int stableFlagRes = R.string.stable_flag_res;
    public static int stableFlagValueRes = R.string.stable_flag_value_res;
}
