/*
 * Holds three static integer identifiers, read without creating an instance.
 */
package app.ui;

public final class ResourceIdsBatch {
    /**
     * These fields are not final, so any code can reassign them.
     */
    public static int batchResourceId1 = 2131034112;
    public static int batchResourceId2 = 2131034113;
    public static int batchResourceId3 = 2131034122;
}
