/*
 * Renders the app theme around preview content as a restartable Compose group. It re-registers
 * itself as the group's update scope so that Compose can call it again on recomposition. The
 * constructor takes the changed flags that are carried across restarts.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContentFunction implements Function2 {
    public final int $$changed;

    public ThemeContentFunction(int i) {
        this.$$changed = i;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Composer composer = (Composer) objArr[0];
                ((Integer) objArr[1]).intValue();
                // The stored flags are ORed with 1 and passed through updateChangedFlags; the
                // result decides whether the body may be skipped and is handed to the next
                // restart.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Composer startRestartGroup = composer.startRestartGroup(1658377319);
                // The body is skipped only when the flags are zero and the composer reports that
                // it is skipping.
                if ((updateChangedFlags != 0) || !startRestartGroup.getSkipping()) {
                    ComposeLambdaHolder composeLambdaHolder = ComposeLambdaHolder.INSTANCE;
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposeLambdaHolder.previewContent, startRestartGroup, 3456, 3);
                } else {
                    startRestartGroup.skipToGroupEnd();
                }
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    // A new instance carrying the updated flags is registered, so a later restart
                    // re-enters this same code.
                    endRestartGroup.updateScope(new ThemeContentFunction(updateChangedFlags));
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return dispatch(605870, p1, p2);
    }

    public Object route(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
