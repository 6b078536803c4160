/*
 * Restartable Compose content that renders ComposableLambdas7.themedContent inside
 * DexPolarisUITheme. If the flags are zero and the composer is skipping, it jumps to the group
 * end. Either way it closes the group and registers a copy of itself to run again when the scope
 * is invalidated.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda6 implements Function2<Composer, Integer, Unit> {

    public final int $$changedInternal;

    public ThemedContentLambda6(int i) {
        this.$$changedInternal = i;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The stored flags get bit 0 set and go through updateChangedFlags. The result drives the
        // skip test below and is also what the restarted copy receives.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changedInternal | 1);
        // The group key must stay the same on every run so the runtime can match this group to its
        // stored slot data.
        composer = composer.startRestartGroup(-1489354194);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambdas7 lambdas = ComposableLambdas7.INSTANCE;
            ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdas7.themedContent, composer, 3072, 7);
        }
        // Re-run this content with the same flags when the scope is invalidated
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The copy carries the adjusted flags, not the original ones passed at construction.
            scope.updateScope(new ThemedContentLambda6(changed));
        }
        return Unit.INSTANCE;
    }
}
