/*
 * Function object that composes a theme preview: it opens a restart group, skips when the updated
 * flags are zero and the composer allows skipping, otherwise renders the theme composable around
 * ComposableLambdas16.previewContent, then registers a new instance for recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemePreviewLambda5 implements Function2 {
    public final int $$changed;

    public ThemePreviewLambda5(int changed) {
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        $composer = $composer.startRestartGroup(467730599);
        if (updatedFlags == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdas16.previewContent, $composer, 3072, 7);
        }
        ScopeUpdateScope scopeRestartGroup = $composer.endRestartGroup();
        if (scopeRestartGroup != null) {
            // A fresh instance carrying the updated flags lets the runtime re-invoke this same
            // body when the scope is recomposed.
            scopeRestartGroup.updateScope(new ThemePreviewLambda5(updatedFlags));
        }
        return Unit.INSTANCE;
    }

    /** Runs the operation selected by an encoded code. */
    public Object dispatch(int code, Object... args) {
        // Only a remainder of 5816 reaches invoke, which casts the first argument to Composer and
        // ignores the second.
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816:
                return invoke(args[0], args[1]);
            default:
                return null;
        }
    }
}
