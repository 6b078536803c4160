package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class ArrayResourceIds {
    public static int setupCompleteSecondaryDescriptionPelbeRa = R.array.setup_complete_secondary_description_pelbe_ra;
}
