/*
 * Composable lambda that shows the NovoPen type selection screen inside a restartable Compose
 * group and re-registers itself for recomposition. invoke receives the Composer and an Integer
 * that is read but otherwise unused, and the changed field carries the flags into the next run.
 */
package hm;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InsulinPenNavContent implements Function2 {
    public final int changed;

    public InsulinPenNavContent(int i) {
        this.changed = i;
    }

    private Object dispatchInvoke(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Composer composer = (Composer) objArr[0];
                ((Integer) objArr[1]).intValue();
                // evaluates to changed | 1
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(-1 - ((-1 - this.changed) & (-1 - 1)));
                // The restart group lets Compose skip or rerun this body; when the adjusted flags
                // are zero and the composer is skipping, the screen is not emitted again.
                Composer startRestartGroup = composer.startRestartGroup(-189553031);
                if (updateChangedFlags == 0 && startRestartGroup.getSkipping()) {
                    startRestartGroup.skipToGroupEnd();
                } else {
                    // Each run that is not skipped builds a fresh NovoPenTypeSelectionViewModel
                    // and a remembered navigation controller.
                    InsulinPenScreensKt.NovoPenTypeSelectionScreen(new NovoPenTypeSelectionViewModel(), NavHostControllerKt.rememberNavController(new Navigator[0], startRestartGroup, 8), startRestartGroup, 72);
                }
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                // endRestartGroup gives null when there is nothing to restart; otherwise a new
                // instance carrying the adjusted flags is stored, so recomposition calls this same
                // body again.
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new InsulinPenNavContent(updateChangedFlags));
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatchInvoke(997742, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
