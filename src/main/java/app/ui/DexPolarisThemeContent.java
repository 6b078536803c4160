/*
 * A restartable Compose body that renders DexPolarisUITheme with a fixed content lambda. It skips
 * work when no change flags are set and the composer allows skipping, and it registers a copy of
 * itself so the scope can run again.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DexPolarisThemeContent implements Function2 {
    public final int themeFlags;

    public DexPolarisThemeContent(int i) {
        this.themeFlags = i;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        // The flags carried from the previous restart have bit 1 set before updateChangedFlags
        // turns them into this pass's change mask.
        int _changed = RecomposeScopeImplKt.updateChangedFlags(themeFlags | 1);
        Composer startRestartGroup = ((Composer) composer).startRestartGroup(2013258713);
        // Skipping needs both conditions: no change flags and a composer that is currently
        // skipping.
        if (_changed == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdaHolder12.instance, startRestartGroup, 3072, 7);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // endRestartGroup can return null; only a returned scope gets the restart lambda.
        if (endRestartGroup != null) {
            // The new instance carries _changed, so a restarted pass starts from this pass's
            // flags.
            endRestartGroup.updateScope(new DexPolarisThemeContent(_changed));
        }
        return Unit.INSTANCE;
    }

    public Object dispatch(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816:
                return invoke(args[0], args[1]);
            default:
                return null;
        }
    }
}
