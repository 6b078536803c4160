/*
 * Compose restart lambda that renders the theme around a shared content composable from
 * ComposableSingletonsB. It skips the work when the composer allows, then re-registers itself for
 * recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeLambda2 implements Function2 {
    public final int $$changed;

    public ThemeLambda2(int i) {
        this.$$changed = i;
    }

    private Object dispatchInternal(int code, Object... arguments) {
        // Routes an operation code to its implementation
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Composer $composer1 = (Composer) arguments[0];
                ((Integer) arguments[1]).intValue();
                // Sets the lowest bit of the captured flags before updateChangedFlags; the result
                // drives both the skip test and the flags of the next lambda.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Composer $composer2 = $composer1.startRestartGroup(1341879515);
                // Renders when any flag is set or the composer is not skipping; otherwise
                // skipToGroupEnd keeps this group's previous output.
                if ($changed != 0 || !$composer2.getSkipping()) {
                    ComposableSingletonsB singletons = ComposableSingletonsB.INSTANCE;
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableSingletonsB.content, $composer2, 3072, 7);
                } else {
                    $composer2.skipToGroupEnd();
                }
                ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
                if (endRestartGroup != null) {
                    // A fresh lambda with the updated flags lets a later recomposition rerun this
                    // block; endRestartGroup may return null, hence the check.
                    endRestartGroup.updateScope(new ThemeLambda2($changed));
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        return dispatchInternal(324212, composer, num);
    }

    public Object dispatch(int code, Object... arguments) {
        return dispatchInternal(code, arguments);
    }
}
