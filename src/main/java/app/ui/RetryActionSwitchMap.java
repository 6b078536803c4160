/*
 * Filled once at class load: RETRY, SKIP and STOP get 1, 2 and 3, and any other constant keeps 0.
 */
package app.ui;

// Maps RetryAction constants to the case indices used by switch statements.
public class RetryActionSwitchMap {
    public static final int[] $SwitchMap$app$ui$RetryAction = new int[RetryAction.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time leaves that slot at 0
        // without stopping the rest.
        try {
            $SwitchMap$app$ui$RetryAction[RetryAction.RETRY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$RetryAction[RetryAction.SKIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$RetryAction[RetryAction.STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
