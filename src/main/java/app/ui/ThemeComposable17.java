/*
 * Compose restart lambda that renders ThemeKt.DexPolarisUITheme with content from
 * ComposableLambdaHolder9.composableLambda inside a restart group. invoke takes the Composer and a
 * changed int. When the case matches, it either emits the theme or skips to the group end.
 * Afterwards it registers a new ThemeComposable17 carrying the updated flags, so the runtime can
 * call it again on recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restartable composable lambda that applies DexPolarisUITheme.
 */
public final class ThemeComposable17 implements Function2 {

    /**
     * Flags from the caller; ORed with 1 and passed through updateChangedFlags before use.
     */
    public final int changedFlags;

    public ThemeComposable17(int p) {
        this.changedFlags = p;

    }

    // Routes an operation code to its implementation.
    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {

            case 5816: {
                Object p1 = args[0];
                Object p2 = args[1];
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Composer composer = $composer.startRestartGroup(1528029570);

                // Content is emitted unless changed is 0 and the composer reports skipping. For
                // example, changed 0 with getSkipping true takes skipToGroupEnd.
                if (((changed == 0 && composer.getSkipping())) == false) {
                    ComposableLambdaHolder9 $composer1 = ComposableLambdaHolder9.instance;
                    ThemeKt.DexPolarisUITheme(
                            null,
                            false,
                            false,
                            ComposableLambdaHolder9.composableLambda,
                            composer,
                            3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
                // A null scope means there is nothing to update, so no new lambda is registered.
                if (endRestartGroup2 != null) {
                    endRestartGroup2.updateScope(new ThemeComposable17(changed));
                }
                return Unit.INSTANCE;
            }

            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return handle(42554, p1, p2);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
