/*
 * Compose restart lambda that draws the theme composable with a fixed content lambda. invoke
 * forwards the composer to dispatch, which opens a restart group and either runs the theme or
 * skips to the group end. It then registers a fresh instance with the updated flags, so Compose
 * can call it again on recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContentLambda6 implements Function2 {
    public final int changedFlags;

    public ThemeContentLambda6(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    private Object dispatch(int key, Object... args) {
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Composer composer = (Composer) args[0];
                ((Integer) args[1]).intValue();
                // Setting the low bit before updateChangedFlags makes the body run on a restart,
                // whatever the parent's flags were.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Composer startRestartGroup = composer.startRestartGroup(1965240446);
                // The body is skipped only when the flags are zero and the composer reports it may
                // skip.
                if (updateChangedFlags != 0 || !startRestartGroup.getSkipping()) {
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableSingletons10.INSTANCE.getLambda6(), startRestartGroup, 3456, 3);
                } else {
                    startRestartGroup.skipToGroupEnd();
                }
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                // endRestartGroup returns null when no restart scope is needed; otherwise the new
                // instance becomes the scope's restart callback.
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new ThemeContentLambda6(updateChangedFlags));
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return dispatch(605870, composer, changed);
    }

    public Object invokeDispatch(int key, Object... args) {
        return dispatch(key, args);
    }
}
