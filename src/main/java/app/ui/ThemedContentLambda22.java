/*
 * Compose restartable function that renders DexPolarisUITheme with the colors from
 * DialogContentSingletons.theme. The matching case opens a restart group, draws the theme unless
 * Compose may skip it, and closes the group. It then registers a new instance of this class so the
 * scope can be recomposed later.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda22 implements Function2 {
    public final int flags;

    public ThemedContentLambda22(int flags) {
        this.flags = flags;
    }

    // Selects the branch for the given call key.
    private Object dispatchImpl(int key, Object... args) {
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Composer composer = (Composer)args[0];
                ((Integer)args[1]).intValue();
                Composer composerStartRestartGroup = composer.startRestartGroup(455648151);
                // The expression sets the lowest bit: flags 0 gives 1, flags 4 gives 5, and flags
                // 5 stays 5. updateChangedFlags then turns that value into the changed mask.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags + 1 - (this.flags & 1));
                // Content is emitted when any changed bits remain or the composer is not skipping;
                // otherwise skipToGroupEnd keeps the previous output.
                if (iUpdateChangedFlags != 0 || !composerStartRestartGroup.getSkipping()) {
                    ThemeKt.DexPolarisUITheme(null, false, false, DialogContentSingletons.theme.getColors(), composerStartRestartGroup, 3456, 3);
                } else {
                    composerStartRestartGroup.skipToGroupEnd();
                }
                ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
                if (scopeUpdateScopeEndRestartGroup != null) {
                    // The restart lambda carries the computed mask, so recomposing this scope
                    // re-runs the same content.
                    scopeUpdateScopeEndRestartGroup.updateScope(new ThemedContentLambda22(iUpdateChangedFlags));
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        return dispatchImpl(30308, composer, num);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }
}
