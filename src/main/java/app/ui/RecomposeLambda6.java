/*
 * Kotlin two-argument function that re-invokes CardIconKt.CardIcon with the int and change flags
 * captured at construction, passing the flags through the Compose runtime's updateChangedFlags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda6 implements Function2 {

    public final int $$this$CardIcon;
    public final int $changed;

    /**
     * The first parameter is stored in $$this$CardIcon and later becomes CardIcon's first
     * argument.
     */
    public RecomposeLambda6(int changed, int $changed) {
        $$this$CardIcon = changed;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return (Object) dispatchInternal(1181432, p1, p2);
    }

    private Object dispatchInternal(int sourceId, Object... args) {
        int switchingOn = sourceId % (0xbe4e639f ^ DispatchKey.value());
        switch(switchingOn) {
            case 5816: {
                Composer composer = (Composer) args[0];
                // changedArg is read but not used; the flags come from the captured $changed.
                int changedArg = (java.lang.Integer) args[1];
                int i = $$this$CardIcon;
                int $changed = this.$changed;
                // The expression sets the lowest bit of $changed: 6 becomes 1 + 6 - 0 = 7, and 7
                // stays 1 + 7 - 1 = 7.
                CardIconKt.CardIcon(i, composer, RecomposeScopeImplKt.updateChangedFlags(1 + $changed - ($changed & 1)));
                return Unit.INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int sourceId, Object... args) {
        return dispatchInternal(sourceId, args);
    }
}
