/*
 * Lookup table from OverflowStrategy ordinals to small case numbers, filled once at class load.
 * DROP_LATEST maps to 1, DROP_OLDEST to 2, and every other ordinal stays 0.
 */
package app.ui;

// Switch indices for the overflow strategies
public class ReceiveStrategyMap {
    public static final int[] $SwitchMap$hm$OverflowStrategy = new int[OverflowStrategy.values().length];

    static {
        try {
            // Catching NoSuchFieldError leaves the slot at 0 instead of failing class
            // initialisation when the constant cannot be resolved at run time.
            $SwitchMap$hm$OverflowStrategy[OverflowStrategy.DROP_LATEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$hm$OverflowStrategy[OverflowStrategy.DROP_OLDEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
