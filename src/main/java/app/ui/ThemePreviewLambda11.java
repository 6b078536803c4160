/*
 * Composable body that draws the theme function from ThemeKt around
 * ComposableSingletons33.composableLambda inside a Compose restart group. On recomposition it
 * re-registers a fresh copy of itself with updated change flags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemePreviewLambda11 implements Function2 {
    /**
     * Change flags passed in by the caller, and by the scope update when it reschedules this body.
     */
    public final int changed;

    public ThemePreviewLambda11(int changed) {
        this.changed = changed;
    }

    private Object dispatchInvoke(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Object composerArg = args[0];
                Object intArg = args[1];
                int changedValue = changed;
                Composer composer = (Composer) composerArg;
                ((Integer) intArg).intValue();
                // changed + 1 - (changed & 1) sets the low bit: 0 becomes 1, 1 stays 1, 2 becomes
                // 3.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedValue + 1 - (changedValue & 1));
                Composer restartComposer = composer.startRestartGroup(-1439911751);
                // The theme call is skipped only when no flags are set and the composer reports it
                // may skip.
                if (updateChangedFlags == 0 && restartComposer.getSkipping()) {
                    restartComposer.skipToGroupEnd();
                } else {
                    ComposableSingletons33 instance = ComposableSingletons33.INSTANCE;
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableSingletons33.composableLambda, restartComposer, 3072, 7);
                }
                ScopeUpdateScope scope = restartComposer.endRestartGroup();
                if (scope != null) {
                    // A new instance carries the updated flags into the next recomposition of this
                    // group.
                    scope.updateScope(new ThemePreviewLambda11(updateChangedFlags));
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object intArg) {
        return dispatchInvoke(116030, composerArg, intArg);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchInvoke(selector, args);
    }
}
