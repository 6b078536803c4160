/*
 * Composable restart body that renders DexPolarisUITheme around a fixed content lambda. invoke
 * opens a restart group and skips the body when the adjusted flags are zero and the composer
 * allows skipping. On exit it registers a new instance carrying the adjusted flags, so the scope
 * can run invoke again.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Captured state: changedFlags (Int).
public final class ThemePreviewContent7 implements Function2 {
    public final int changedFlags;

    public ThemePreviewContent7(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer localComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // The low bit is set on the captured flags before updateChangedFlags adjusts them.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Composer $composer = localComposer.startRestartGroup(1203586409);
        if (($changed == 0) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ThemeKt.DexPolarisUITheme(null, false, false, ComposableSingletons24.contentLambda, $composer, 3072, 7);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The new instance captures the adjusted flags for the next run of this scope.
            endRestartGroup.updateScope(new ThemePreviewContent7($changed));
        }
        return Unit.INSTANCE;
    }
}
