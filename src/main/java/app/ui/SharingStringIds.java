package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class SharingStringIds {
    public static int sharing_dataOptionCgmReading = R.string.sharing_data_option_cgm_reading;
    public static int sharing_dataOptionCgmReadingWithGraph12h = R.string.sharing_data_option_cgm_reading_with_graph12h;
    public static int sharing_dataOptionCgmReadingWithGraph12h_mmol_decimal = R.string.sharing_data_option_cgm_reading_with_graph12h_mmol_decimal;
    public static int sharing_dataOptionCgmReadingWithGraph12h_mmol_integer = R.string.sharing_data_option_cgm_reading_with_graph12h_mmol_integer;
    public static int sharing_dataOptionCgmReading_mmol_decimal = R.string.sharing_data_option_cgm_reading_mmol_decimal;
    public static int sharing_dataOptionCgmReading_mmol_integer = R.string.sharing_data_option_cgm_reading_mmol_integer;
}
