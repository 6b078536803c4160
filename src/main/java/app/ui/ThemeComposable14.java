/*
 * Acts as a Compose restartable lambda that draws the DexPolarisUITheme with
 * ComposableLambdas16.lambdaSecond as content. invoke passes the composer and an int under a fixed
 * key to handle. handle opens a restart group and either runs the theme or skips to the group end.
 * It then registers a new instance carrying the adjusted flags, so that recomposition repeats the
 * same steps.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeComposable14 implements Function2 {
    /**
     * Flags saved from the caller and used in place of the int passed to invoke.
     */
    public final int changedFlags;

    public ThemeComposable14(int i) {
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return handle(997742, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    // The call key is reduced by the runtime key to select the case.
    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomValue.nextInt3())) {
            case 5816:
                Composer composer = (Composer) objArr[0];
                ((Integer) objArr[1]).intValue();
                // OR-ing in 1 sets the lowest bit before Compose adjusts the flags. The adjusted
                // value both decides the skip check below and seeds the next restart instance.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Composer startRestartGroup = composer.startRestartGroup(-506277705);
                // The theme runs whenever the flags are nonzero or the composer cannot skip.
                if (updateChangedFlags != 0 || !startRestartGroup.getSkipping()) {
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdas16.lambdaSecond, startRestartGroup, 3072, 7);
                } else {
                    // When nothing changed and skipping is allowed, the group's earlier output is
                    // kept.
                    startRestartGroup.skipToGroupEnd();
                }
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    // No restart lambda is registered when endRestartGroup returns null.
                    endRestartGroup.updateScope(new ThemeComposable14(updateChangedFlags));
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
