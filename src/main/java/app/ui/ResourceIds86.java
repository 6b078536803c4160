package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class ResourceIds86 {
    public static int DEFAULT_ID = R.id.default_id;
    public static int LAYOUT_ROOT = R.layout.layout_root;
    public static int fragmentClarityCard = R.layout.fragment_clarity_card;
}
