package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class DestinationIds {
    public static int DIALOG_DESTINATION_ID = R.id.dialog_destination_id;
    public static int availableLillyTempoDialog = R.id.available_lilly_tempo_dialog;
    public static int defaultCount = R.id.default_count;
    public static int defaultTargetId = R.id.default_target_id;
    public static int second_action_destination = R.id.second_action_destination;
    public static int seek_finding_spot_fragment = R.id.seek_finding_spot_fragment;
}
