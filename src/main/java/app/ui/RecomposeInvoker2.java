/*
 * A two-argument Kotlin function that, given a Composer and an Integer, calls
 * SettingsScreens.ThemedLayout again with the two stored lambdas and the stored flag masks, then
 * returns Unit. The captured fields let that composable be re-run later with the same inputs it
 * first received.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeInvoker2 implements Function2 {
    public final Function0 leadingContent;
    public final Function0 trailingContent;
    /**
     * Bitmask captured from the first call; it is never passed on raw but is OR-ed with 1 and run
     * through RecomposeScopeImplKt.updateChangedFlags each time.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged as the last argument of ThemedLayout.
     */
    public final int defaultFlags;

    public RecomposeInvoker2(Function0 function, Function0 function1, int i, int i1) {
        this.leadingContent = function;
        this.trailingContent = function1;
        this.changedFlags = i;
        this.defaultFlags = i1;
    }

    private Object dispatchCase(int i, Object... objArr) {
        Object obj;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Object obj2 = objArr[0];
                obj = objArr[1];
                Function0 function02 = this.leadingContent;
                Function0 function03 = this.trailingContent;
                int i2 = this.changedFlags;
                int i3 = this.defaultFlags;
                Composer composer = (Composer) obj2;
                ((Integer) obj).intValue();
                // Bit 0 is set on the stored mask before updateChangedFlags processes it, e.g. a
                // stored 6 becomes 7.
                SettingsScreens.ThemedLayout(function02, function03, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
                obj = Unit.INSTANCE;
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    public final Object invoke(Object obj, Object obj2) {
        return dispatchCase(801806, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }
}
