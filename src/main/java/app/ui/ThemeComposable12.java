/*
 * A restartable Compose body that draws DexPolarisUITheme around the content lambda held by
 * ComposeLambdas5. invoke forwards the composer and change flags to dispatch. When Compose
 * restarts the group, it receives a new ThemeComposable12 that carries the updated flags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeComposable12 implements Function2 {
    /**
     * Change flags passed on when the group is restarted.
     */
    public final int changedFlags;

    public ThemeComposable12(int $changed) {
        this.changedFlags = $changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return dispatch(0x000D8AE8, o, o1);

    }

    public Object dispatch(int message, Object... payload) {
        switch (message % (0xbe4e639f ^ SeedProviderB.seed2())) {
            case 0x000016B8 -> {
                Object param1 = payload[0];
                Object param2 = payload[1];

                int $changed = this.changedFlags;
                Composer $composer = (Composer) param1;
                ((Integer) param2).intValue();
                // The stored flags are ORed with 1 before updateChangedFlags, and the result
                // decides below whether the body may be skipped.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 0x1);

                $composer = $composer.startRestartGroup(0x382513E4);

                // The theme is drawn when the flags are nonzero or the composer is not skipping;
                // otherwise skipToGroupEnd keeps the group's earlier output.
                if (changedFlags != 0 || !$composer.getSkipping()) {
                    ComposeLambdas5 tmpContent = ComposeLambdas5.INSTANCE;
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposeLambdas5.lambda, $composer, 0xC00, 0x7);
                } else {
                    $composer.skipToGroupEnd();
                }

                // A non-null scope receives a fresh instance holding the updated flags, so a later
                // recomposition can rerun this body.
                ScopeUpdateScope newProp = $composer.endRestartGroup();
                if (newProp != null) {
                    newProp.updateScope(new ThemeComposable12(changedFlags));
                }
            }
            default -> {
                return null;
            }
        }

        return Unit.INSTANCE;
    }
}
