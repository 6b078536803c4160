package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class NoteResourceIds {
    public static int labelId = R.string.label_id;
    public static int limitId = R.string.limit_id;
    public static int noteCodeId = R.string.note_code_id;
    public static int noteTypeId = R.string.note_type_id;
    public static int versionId = R.string.version_id;
}
