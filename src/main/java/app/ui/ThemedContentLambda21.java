/*
 * Restartable composable body that shows ComposableSingletons21.lambda600 inside
 * DexPolarisUITheme. Given a Composer, handle opens a restart group, either skips or draws the
 * theme, then closes the group and registers a fresh copy of itself so the runtime can rerun this
 * body on recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda21 implements kotlin.jvm.functions.Function2
{
    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^RandomSource.nextInt3())) {
            case 5816:
                // The second argument is only unboxed; the body relies on the stored $changed
                // instead.
                Composer $composer1 = ((Composer)args[0]);
                ((Integer) args[1]).intValue();

                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                $composer1 = $composer1.startRestartGroup(213578995);

                // Skips only when no changed flags remain and the composer reports skipping;
                // otherwise the theme is emitted with null and false for its first three
                // arguments.
                if ((updateChangedFlags == 0) && $composer1.getSkipping())
                {
                    $composer1.skipToGroupEnd();
                }
                else
                {
                    ComposableSingletons21 singletons = ComposableSingletons21.INSTANCE;
                    com.fendaria.appco.dexpolarisui.theme.ThemeKt.DexPolarisUITheme(null, false, false, ComposableSingletons21.lambda600, $composer1, 3072, 7);
                }

                final ScopeUpdateScope endRestartGroup = $composer1.endRestartGroup();
                if (endRestartGroup != null)
                {
                    // The new instance carries the updated flags, so a later restart of this scope
                    // reruns the same body with them.
                    endRestartGroup.updateScope(new ThemedContentLambda21(updateChangedFlags));
                }

                return Unit.INSTANCE;
        }
        return null;
    }

    public final int $changed;

    public ThemedContentLambda21(int $changed) {
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        return this.handle(838544, $composer, $force);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
