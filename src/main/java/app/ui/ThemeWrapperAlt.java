/*
 * Restartable Compose body that renders DexPolarisUITheme with
 * TooltipComposables2.composableLambda as its content. invoke gets the Composer plus an unused
 * changed-int and works inside a restart group. When no flags changed and the composer allows
 * skipping, the group is skipped; otherwise the themed content is drawn. Ending the group
 * registers a new instance holding the updated flags, so recomposition can rerun the same body
 * later.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeWrapperAlt implements Function2 {
    /**
     * Caller's change flags; i2 + 1 - (i2 & 1) sets the low bit, turning 2 into 3 and leaving 3
     * unchanged, before updateChangedFlags.
     */
    public final int $$changed;

    public ThemeWrapperAlt(int i) {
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
                Composer startRestartGroup = p0.startRestartGroup(-2078895694);
                // Both conditions are needed to skip: zero updated flags and a composer that
                // reports skipping.
                if (updateChangedFlags == 0 && startRestartGroup.getSkipping()) {
                    startRestartGroup.skipToGroupEnd();
                } else {
                    TooltipComposables2 tooltip = TooltipComposables2.INSTANCE;
                    ThemeKt.DexPolarisUITheme(null, false, false, TooltipComposables2.composableLambda, startRestartGroup, 3456, 3);
                }
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    // Recomposition reruns a new instance with the updated flags; when the scope
                    // is null nothing here can invalidate, so no restart is attached.
                    endRestartGroup.updateScope(new ThemeWrapperAlt(updateChangedFlags));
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
        return switchDispatch(1193678, obj, obj2);
    }
    public Object dispatch(int n, Object... args) { return switchDispatch(n, args); }
    }
