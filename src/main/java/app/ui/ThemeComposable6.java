/*
 * Composable lambda that renders ThemeContentSingletons.themeContent inside DexPolarisUITheme
 * under the Compose restart-group protocol. invoke takes the Composer and a changed-flags Integer
 * and opens a restart group. It skips the body when the updated flags are zero and the composer is
 * skipping. It then registers a new instance carrying the updated flags, so recomposition can run
 * it again.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeComposable6 implements Function2 {
    /**
     * Flags carried from the previous invocation. The Integer passed to invoke is unboxed but its
     * value is not used.
     */
    public final int changedBits;

    public ThemeComposable6(int i) {
        this.changedBits = i;
    }

    private Object dispatchInvoke(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                Composer composer = (Composer) objArr[0];
                ((Integer) objArr[1]).intValue();
                // Bit 0 is ORed in before updateChangedFlags. The returned flags decide skipping
                // below and travel into the replacement instance.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // The fixed group key lets the composer match this group across recompositions.
                Composer restartGroup = composer.startRestartGroup(2062090930);
                if (updateChangedFlags == 0 && restartGroup.getSkipping()) {
                    restartGroup.skipToGroupEnd();
                } else {
                    ThemeContentSingletons singletons = ThemeContentSingletons.INSTANCE;
                    ThemeKt.DexPolarisUITheme(null, false, false, ThemeContentSingletons.themeContent, restartGroup, 3072, 7);
                }
                // endRestartGroup returns null when nothing inside the group needs restarting, and
                // then no restart lambda is registered.
                ScopeUpdateScope scope = restartGroup.endRestartGroup();
                if (scope != null) {
                    // re-run with the updated flags on recomposition
                    scope.updateScope(new ThemeComposable6(updateChangedFlags));
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatchInvoke(18062, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
