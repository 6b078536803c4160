/*
 * Holds a table indexed by ResultCode ordinal that gives 1 to 4 for MISSING, ERROR, DROP and
 * LATEST. Every other ordinal stays 0.
 */
package app.ui;

// Maps ResultCode constants to the case numbers used by switches over them.
public class ResultCodeSwitchMap {
    public static final int[] $SwitchMap$app$ui$ResultCode = new int[ResultCode.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time raises NoSuchFieldError,
        // leaves that slot at 0 and does not stop the rest.
        try {
            $SwitchMap$app$ui$ResultCode[ResultCode.MISSING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$ResultCode[ResultCode.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$ResultCode[ResultCode.DROP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$ResultCode[ResultCode.LATEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
