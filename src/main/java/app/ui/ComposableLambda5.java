/*
 * A composable callback that ignores its Integer argument and renders SmoothingUtils with the
 * stored change flags, setting bit 0 first.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda5 implements Function2<Composer, Integer, Unit> {

    public final int changed;

    public ComposableLambda5(int i) {
        this.changed = i;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The expression equals changed | 1. For example, changed 0 gives 1 and changed 6 gives 7,
        // and that result goes to updateChangedFlags.
        SmoothingUtils.render(composer, RecomposeScopeImplKt.updateChangedFlags(-1 - (-1 - this.changed & -1 - 1)));
        return Unit.INSTANCE;
    }
}
