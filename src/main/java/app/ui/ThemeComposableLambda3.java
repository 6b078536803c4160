/*
 * Composable function object that, when invoked with a Composer, renders
 * ComposableLambdas7.firstLambda inside DexPolarisUITheme within a restart group. It composes when
 * its normalised flags are nonzero or skipping is not allowed, and otherwise skips to the group
 * end. On closing it registers a new instance with the updated flags for later restarts.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeComposableLambda3 implements Function2 {
    public final int flags;

    private Object dispatch(int what, Object... args) {
        switch (what % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Composer composer = (Composer) args[0];
                ((Integer) args[1]).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Composer $composer = composer.startRestartGroup(-187273279);
                if ($changed != 0 || !$composer.getSkipping()) {
                    ComposableLambdas7 composableLambdas7 = ComposableLambdas7.INSTANCE;
                    // The trailing 3072 and 7 are the changed and default bitmasks passed with the
                    // composer.
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdas7.firstLambda, $composer, 3072, 7);
                } else {
                    $composer.skipToGroupEnd();
                }
                ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer.endRestartGroup();
                if (scopeUpdateScopeEndRestartGroup != null) {
                    // The new instance carries $changed, so a rerun of this scope starts from the
                    // same flags.
                    scopeUpdateScopeEndRestartGroup.updateScope(new ThemeComposableLambda3($changed));
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public ThemeComposableLambda3(int i) {
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        return dispatch(826298, p0, p1);
    }

    public Object invokeDispatch(int what, Object... args) {
        return dispatch(what, args);
    }
}
