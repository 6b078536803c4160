/*
 * Compose restartable function that wraps CardLambdaHolder's card content in the app theme. invoke
 * receives a Composer and an Integer, merges bit 1 into the stored changed flags, and opens a
 * restart group that is skipped only when the updated flags are zero and the composer is skipping.
 * Once the group closes, a fresh instance holding the updated flags becomes the scope's restart
 * callback.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedComposable implements Function2 {
    public final int changed;

    public ThemedComposable(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invokeImpl(716084, obj, obj2);
    }

    private Object invokeImpl(int i, Object... consume) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                int flags = changed;
                Composer composer = (Composer) consume[0];
                ((Integer) consume[1]).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Composer restartGroup = composer.startRestartGroup(-1590369923);
                if (updatedChanged == 0 && restartGroup.getSkipping()) {
                    restartGroup.skipToGroupEnd();
                } else {
                    CardLambdaHolder cardLambdaHolder = CardLambdaHolder.INSTANCE;
                    // Differs from the plain content version in its lambda and in the two trailing
                    // ints passed to the theme, 3072 and 7.
                    ThemeKt.DexPolarisUITheme(null, false, false, CardLambdaHolder.cardContentLambda, restartGroup, 3072, 7);
                }
                ScopeUpdateScope scope = restartGroup.endRestartGroup();
                if (scope != null) {
                    // The callback is registered only when endRestartGroup returns a scope, and it
                    // carries updatedChanged, not the original flags.
                    scope.updateScope(new ThemedComposable(updatedChanged));
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... consume) {
        return invokeImpl(i, consume);
    }
}
