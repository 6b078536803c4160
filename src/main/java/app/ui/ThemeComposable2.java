/*
 * Restartable Compose function that renders the theme composable from ThemeKt around
 * ComposableSingletons9.lambda1, or skips when nothing changed. invoke takes the Composer and a
 * boxed changed int, which is unboxed and otherwise ignored. The stored flags, with the lowest bit
 * set, go through updateChangedFlags. When the group ends, a new instance carrying the result is
 * registered with the restart scope, so recomposition reruns the same body.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeComposable2 implements Function2 {
    /**
     * Flags captured at construction and reused on every invocation and restart.
     */
    public final int changedFlags;

    public ThemeComposable2(int flags) {
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        return (Object)dispatchPrivate(91538, composerArg, changedArg);
    }

    private Object dispatchPrivate(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Object composerArg = args[0];
                Object changedArg = args[1];
                int flags = this.changedFlags;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Composer $composer = composer.startRestartGroup(-504582103);
                // Runs the content when any changed flag is set or the composer is not skipping;
                // otherwise skipToGroupEnd keeps the group's previous output.
                if (($changed != 0 || !$composer.getSkipping())) {
                    ComposableSingletons9 singletons = ComposableSingletons9.INSTANCE;
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableSingletons9.lambda1, $composer, 3456, 3);
                } else {
                    $composer.skipToGroupEnd();
                }

                ScopeUpdateScope scope = $composer.endRestartGroup();
                // endRestartGroup returns null when the group needs no restart, so nothing is
                // registered then.
                if (scope != null) {
                    scope.updateScope(new ThemeComposable2($changed));
                }

                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchPrivate(selector, args);
    }
}
