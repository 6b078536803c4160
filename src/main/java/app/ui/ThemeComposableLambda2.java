/*
 * Restartable Compose body that renders DexPolarisUITheme around ComposableLambdas23.themeContent,
 * or skips when nothing changed. On exit it registers a fresh copy of itself with the recompose
 * scope, so the runtime can call it again with the updated flags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeComposableLambda2 implements Function2 {
    public final int $changed;

    public ThemeComposableLambda2(int changedFlags) {
        this.$changed = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // 703838 leaves remainder 5816, the only branch; other codes return null.
        return dispatchInvoke(703838, obj, obj2);
    }

    private Object dispatchInvoke(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Composer composer = (Composer) objArr[0];
                ((Integer) objArr[1]).intValue();
                int i2 = this.$changed;
                // -1 - ((-1 - x) & (-1 - 1)) equals x | 1, so 0 becomes 1. The low bit is set
                // before updateChangedFlags adjusts the flags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(-1 - ((-1 - i2) & (-1 - 1)));
                Composer startRestartGroup = composer.startRestartGroup(1566286608);
                // Skips only when no changed bits remain and the composer allows skipping.
                if (updateChangedFlags == 0 && startRestartGroup.getSkipping()) {
                    startRestartGroup.skipToGroupEnd();
                } else {
                    ComposableLambdas23 composableLambdas23 = ComposableLambdas23.INSTANCE;
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdas23.themeContent, startRestartGroup, 3072, 7);
                }
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    // endRestartGroup returns null when no restart is needed, and then no lambda
                    // is registered.
                    endRestartGroup.updateScope(new ThemeComposableLambda2(updateChangedFlags));
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
