/*
 * Fills a table from OrderingKind ordinals to the case numbers 1 to 3 once, when the class is
 * first loaded.
 */
package app.ui;

// Maps enum constants to the case numbers used by switch statements.
public class OrderingKindSwitchMap {
    public static final int[] $SwitchMap$hm$OrderingKind = new int[OrderingKind.values().length];

    static {
        try {
            // Each entry sits in its own try, so a missing constant leaves only its own slot at 0
            // and the remaining entries are still filled.
            $SwitchMap$hm$OrderingKind[OrderingKind.NOT_APPLICABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$hm$OrderingKind[OrderingKind.SEQUENCE_NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$hm$OrderingKind[OrderingKind.USER_FACING_TIME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
