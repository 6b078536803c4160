/*
 * Maps each ResultStatus ordinal to a case number from 1 to 4 for switch statements over
 * ResultStatus. Ordinals left at 0 match no case.
 */
package app.ui;

public class ResultStatusSwitchMap {
    public static final int[] $SwitchMap$hm$ResultStatus = new int[ResultStatus.values().length];

    static {
        // Each entry has its own try so that a missing constant, raised as NoSuchFieldError, skips
        // only that entry and leaves it at 0.
        try {
            $SwitchMap$hm$ResultStatus[ResultStatus.DROP.ordinal()] = 1;
        }
        catch (NoSuchFieldError unused_ex) {
        }
        try {
            $SwitchMap$hm$ResultStatus[ResultStatus.LATEST.ordinal()] = 2;
        }
        catch (NoSuchFieldError unused_ex) {
        }
        try {
            $SwitchMap$hm$ResultStatus[ResultStatus.MISSING.ordinal()] = 3;
        }
        catch (NoSuchFieldError unused_ex) {
        }
        try {
            $SwitchMap$hm$ResultStatus[ResultStatus.ERROR.ordinal()] = 4;
        }
        catch (NoSuchFieldError unused_ex) {
        }
    }
}
