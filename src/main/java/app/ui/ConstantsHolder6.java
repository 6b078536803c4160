/*
 * Republishes QueueDefaults.CAPACITY as this class's DEFAULT_CAPACITY constant.
 */
package app.ui;

public final class ConstantsHolder6 {
    public static final int DEFAULT_CAPACITY = QueueDefaults.CAPACITY;
}
