/*
 * Restartable Compose body that draws DexPolarisUITheme around the content held in
 * ThemeWrapper5.flags. invoke receives the Composer and an unused changed-int and opens a restart
 * group. The body skips when no flags changed and the composer allows skipping, and otherwise
 * draws the theme. When the group ends, a fresh instance carrying the updated flags is registered,
 * so recomposition can rerun this body.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DexPolarisThemeWrapper implements Function2 {
    /**
     * Change flags from the caller; the low bit is forced on before updateChangedFlags, so 4
     * becomes 5 and 5 stays 5.
     */
    public final int $$changed;

    public DexPolarisThemeWrapper(int i) {
        this.$$changed = i;
    }

    private Object switchDispatch(int n, Object... args) {
        Object object;
        switch (n % (0xbe4e639f ^ PaddingUtils.nextInt3())) {
            case 5816:
                Composer p0 = (Composer) args[0];
                ((Integer) args[1]).intValue();
                int i2 = this.$$changed;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 + 1 - (i2 & 1));
                Composer startRestartGroup = p0.startRestartGroup(-434953688);
                // Skipping is allowed only when the updated flags are zero and the composer itself
                // reports skipping, so any changed bit forces a redraw.
                if (updateChangedFlags == 0 && startRestartGroup.getSkipping()) {
                    startRestartGroup.skipToGroupEnd();
                } else {
                    ThemeWrapper5 themeWrapper5 = ThemeWrapper5.INSTANCE;
                    ThemeKt.DexPolarisUITheme(null, false, false, ThemeWrapper5.flags, startRestartGroup, 3456, 3);
                }
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    // A null scope means nothing read here can invalidate it, so no restart is
                    // registered; otherwise the new wrapper reruns with the updated flags.
                    endRestartGroup.updateScope(new DexPolarisThemeWrapper(updateChangedFlags));
                }
                object = Unit.INSTANCE;
                break;
            default:
                object = null;
                break;
        }
        return object;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return switchDispatch(152768, obj, obj2);
    }
    public Object dispatch(int n, Object... args) { return switchDispatch(n, args); }
    }
