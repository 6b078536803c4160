/*
 * Restartable Compose preview function: invoke hands the Composer and change mask to dispatch,
 * which opens a restart group, draws the theme around ComposableLambdas7.lambda2's content or
 * skips, then closes the group and registers a fresh instance for recomposition. The only state is
 * the changed-flag int, which is passed from each instance to the next.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DexPolarisUIPreview implements Function2 {
    /**
     * Change bits captured at construction; dispatch ORs in 1 before normalizing them, and the
     * result seeds the instance given to the restart scope.
     */
    public final int changedFlags;

    public DexPolarisUIPreview(int flags) {
        this.changedFlags = flags;
    }

    private Object dispatch(int i, Object... args) {
        int nextInt3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        Object invoke = null;
        switch (nextInt3) {
            case 5816:
                Composer composer = (Composer) args[0];
                ((Integer) args[1]).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Composer startRestartGroup = composer.startRestartGroup(-284447861);
                // Content is composed when the normalized flags are nonzero or the composer is not
                // skipping; otherwise skipToGroupEnd keeps the output from the previous
                // composition.
                if (updateChangedFlags != 0 || !startRestartGroup.getSkipping()) {
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdas7.lambda2.getLambda(), startRestartGroup, 3072, 7);
                } else {
                    startRestartGroup.skipToGroupEnd();
                }
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                // A null scope means nothing in the group asked to be restarted, so no
                // recomposition callback is registered.
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new DexPolarisUIPreview(updateChangedFlags));
                }
                return Unit.INSTANCE;
            default:
                return invoke;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        return dispatch(42554, composer, changed);
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }
}
