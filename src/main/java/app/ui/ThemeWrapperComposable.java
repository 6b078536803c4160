/*
 * Composable lambda that renders WrapperContentSingletons.INSTANCE.getContent() inside
 * DexPolarisUITheme under the Compose restart-group protocol. invoke opens a restart group with
 * its own key. It skips the body when the updated flags are zero and the composer is skipping. It
 * then registers a new instance with those flags so recomposition can run it again.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeWrapperComposable implements Function2 {
    /**
     * Flags carried from the previous invocation. The Integer argument to invoke is unboxed but
     * its value is ignored.
     */
    public final int changedBits;

    public ThemeWrapperComposable(int i) {
        this.changedBits = i;
    }

    private Object dispatchInvoke(int i, Object... objArr) {
        // Only remainder 5816 of the selector modulo 0xbe4e639f XOR RandomSource.nextInt3()
        // composes anything. Other remainders return null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                Composer composer = (Composer) objArr[0];
                ((Integer) objArr[1]).intValue();
                // same as changedBits | 1
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(-1 - (-1 - this.changedBits & -1 - 1));
                // This key differs from the sibling theme lambda's, so the composer tracks the two
                // groups separately.
                Composer restartGroup = composer.startRestartGroup(-1548158317);
                if (updateChangedFlags == 0 && restartGroup.getSkipping()) {
                    restartGroup.skipToGroupEnd();
                } else {
                    // The content lambda is fetched from the singleton on every composing pass
                    // rather than held in this object.
                    ThemeKt.DexPolarisUITheme(null, false, false, WrapperContentSingletons.INSTANCE.getContent(), restartGroup, 3456, 3);
                }
                // A null scope means no restart is needed, so nothing is registered for
                // recomposition.
                ScopeUpdateScope scope = restartGroup.endRestartGroup();
                if (scope != null) {
                    // re-run with the updated flags on recomposition
                    scope.updateScope(new ThemeWrapperComposable(updateChangedFlags));
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatchInvoke(1205924, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
