/*
 * Recomposition callback that calls ComposableContent.content again with the composer it receives.
 * The changed flags come from the stored value, not from the second argument, which is unboxed and
 * then discarded.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdateFunction implements Function2 {
    public final int $$changed;

    public ComposableUpdateFunction(int i) {
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing in 1 sets bit 0 before updateChangedFlags adjusts the flags; for example, a
        // stored 0 becomes 1 and a stored 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ComposableContent.content(composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
