/*
 * Renders the themed content as a restartable Compose group. invoke hands the composer and change
 * flags to dispatchInternal. That method opens a restart group, then either skips it or calls
 * DexPolarisUITheme with the shared content from ThemeContentSingletons, and then closes the
 * group. If Compose returns a scope, a new instance holding the updated flags is registered, so
 * recomposition can run the same block again.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DexPolarisThemeContent7 implements Function2 {
    public final int $$changed;

    public DexPolarisThemeContent7(int changed) {
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        return (Object) dispatchInternal(1144694, composerArg, changedArg);
    }

    private Object dispatchInternal(int code, Object... args) {
        // The case taken depends on the code modulo a value derived from
        // RandomSource.getFlagValue(); a code that maps to no case returns null.
        switch (code % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 5816:
                {
                    Object composerArg = args[0];
                    Object changedArg = args[1];
                    int changed = this.$$changed;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The lowest bit is set on the stored flags before updateChangedFlags. The
                    // result both decides skipping below and becomes the flags stored for the next
                    // restart.
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Composer $composer = composer.startRestartGroup(588627155);
                    // The body is skipped only when no change flags remain and the composer
                    // reports that it may skip.
                    if ($changed == 0 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        ThemeContentSingletons singletons = ThemeContentSingletons.INSTANCE;
                        // Passes null and two false values for the leading parameters, followed by
                        // the shared content lambda, the composer, the flag word 3456 and the mask
                        // 3.
                        ThemeKt.DexPolarisUITheme(null, false, false, ThemeContentSingletons.content, $composer, 3456, 3);
                    }
                    ScopeUpdateScope scope = $composer.endRestartGroup();
                    if (scope != null) {
                        // The scope replays this block with the flags computed above, through a
                        // fresh instance.
                        scope.updateScope(new DexPolarisThemeContent7($changed));
                    }
                    return Unit.INSTANCE;
                }
            default:
                return null;
        }
    }

    public Object dispatchCall(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
