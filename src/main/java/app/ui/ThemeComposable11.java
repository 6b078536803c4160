/*
 * Renders the app theme around shared content as a restartable composable. handle opens a restart
 * group, skips the body when nothing changed and the composer allows skipping, and otherwise calls
 * the theme function from ThemeKt with content from ComposableLambdas13. After endRestartGroup, it
 * registers a new instance so Compose can rerun it on recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeComposable11 implements Function2 {
    public final int flags;

    public ThemeComposable11(int $flags) {
        flags = $flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return handle(458918, object, object2);
    }

    // Selects the operation from its id.
    private Object handle(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                Composer composer = (Composer) args[0];
                ((Integer) args[1]).intValue();
                int i = flags;
                // The flags are forced odd (i | 1) before updateChangedFlags, as in the other
                // preview wrappers.
                int n = RecomposeScopeImplKt.updateChangedFlags(i + 1 - (i & 1));
                // startRestartGroup and endRestartGroup must pair on every path. Both branches
                // below fall through to the end call for that reason.
                composer = composer.startRestartGroup(285375608);
                if (n == 0 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdas13.INSTANCE.get(), composer, 3456, 3);
                }
                ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
                if (scopeUpdateScope != null) {
                    // The scope is null when nothing can trigger a restart. Otherwise the new
                    // instance carries n, so a rerun starts from the updated flags.
                    scopeUpdateScope.updateScope(new ThemeComposable11(n));
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int caseId, Object... args) {
        return handle(caseId, args);
    }
}
