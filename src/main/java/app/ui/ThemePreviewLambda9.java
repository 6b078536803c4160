/*
 * Renders a theme preview as a restartable composable function. The body is skipped when the
 * runtime reports no change; otherwise previewContent is drawn inside DexPolarisUITheme. It then
 * re-registers itself with the computed flags for later recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("all")
public final class ThemePreviewLambda9 implements Function2 {

    public final int $changed;

    public ThemePreviewLambda9(int $changed) {
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer2 = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Derives this call's flags from the captured value; only a zero result together with a
        // skipping composer lets the body be skipped.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        Composer restartGroup = composer2.startRestartGroup(1390553610);
        if (changedFlags == 0 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            ComposableSingletons56 composableSingletons56 = ComposableSingletons56.INSTANCE;
            ThemeKt.DexPolarisUITheme(null, false, false, ComposableSingletons56.previewContent, restartGroup, 3456, 3);
        }
        // The group must be ended on both branches to keep start and end calls balanced.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            // Recompose with the flags of this group
            scope.updateScope(new ThemePreviewLambda9(changedFlags));
        }
        return Unit.INSTANCE;
    }
}
