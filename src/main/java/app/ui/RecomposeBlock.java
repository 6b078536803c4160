/*
 * Body of a Compose restartable group that calls ComposeScreens3.render with a fresh StableBinding
 * and async2, or skips it when nothing changed. At the end it registers a copy of itself with the
 * runtime so the group can be run again.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/***
 * Invokes recomposition when its context is invalidated.
 */
public final class RecomposeBlock implements Function2 {
    public final int changedFlags;

    public RecomposeBlock(int i) {
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changed = changedFlags;
        // The low bit is set before the runtime adjusts the flags.
        changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        composer = composer.startRestartGroup(-1251889702);
        // Rendering is skipped only when no flag remains and the composer allows skipping.
        if(changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            StableBinding binding = new StableBinding();
            async2 retVal = new async2();
            ComposeScreens3.render(binding, retVal, composer, 54);
        }
        // A non-null scope receives a new RecomposeBlock carrying the updated flags, which the
        // runtime calls to rerun this group.
        ScopeUpdateScope p1_1 = composer.endRestartGroup();
        if(p1_1 != null) {
            p1_1.updateScope(new RecomposeBlock(changed));
        }
        return Unit.INSTANCE;
    }
}
