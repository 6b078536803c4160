/*
 * Renders composable content when called as a two-argument function. invoke passes both arguments
 * to dispatch, and the chosen branch reads the Composer from the first argument. It then calls
 * TargetRangeUtil.content with change flags derived from the stored changed value.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda30 implements Function2 {

    public final int changed;

    public ComposeContentLambda30(int i) {
        this.changed = i;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return this.dispatch(5816, obj, obj2);
    }

    private Object contentInternal(int code, Object... args) {
        if (code % ((RandomSource.nextInt3() ^ 0xbe4e639f)) == 5816) {
            Composer composer = (Composer) args[0];
            ((Integer) args[1]).intValue();
            // OR-ing in 1 sets the lowest bit of changed before updateChangedFlags adjusts it. The
            // Integer second argument is unboxed but its value is not used.
            TargetRangeUtil.content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return contentInternal(code, args);
    }
}
