/*
 * Composable lambda that draws DexPolarisUITheme, using defaults from
 * SupportHelpComposables.factory, inside a Compose restart group. invoke sends the composer and
 * the change flags through invokeInternal, which picks a case from the id modulo a mask built from
 * RandomSource.getFlagValue. When endRestartGroup returns a scope, a new instance carrying the
 * updated flags is registered with it, so Compose can rerun the same body on recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DexPolarisUIThemeContent implements Function2 {

    @Override
    public final Object invoke(Object composer, Object integer) {
        return invokeInternal(1144694, composer, integer);
    }

    public Object dispatch(int id, Object... args) {
        return invokeInternal(id, args);
    }

    public DexPolarisUIThemeContent(int changed) {
        this.changedFlags = changed;
    }


    private Object invokeInternal(int id, Object... args) {

        switch (id % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 5816: {

                Object composerArg = args[0];
                Object changedArg = args[1];
                // Example of the bit set below: changedFlags 6 becomes 7, and 1 stays 1, before
                // updateChangedFlags is applied.
                int dirty = this.changedFlags;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                // Sets the lowest bit of the changed flags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(dirty + 1 - (dirty & 1));
                Composer restartGroup = composer.startRestartGroup(-724724127);

                // Drawing is skipped only when no change flags remain and the composer reports
                // that skipping is allowed.
                if (updatedFlags == 0 && restartGroup.getSkipping()) {

                    restartGroup.skipToGroupEnd();
                } else {
                    // The trailing integers are the Compose change and default bit masks, passed
                    // as fixed values.
                    ThemeKt.DexPolarisUITheme(
                            null,
                            false,
                            false,
                            SupportHelpComposables.factory.createDefaults(),
                            restartGroup,
                            3456,
                            3);
                }
                // endRestartGroup returns null when nothing read in the group can trigger
                // recomposition; in that case no restart lambda is registered.
                ScopeUpdateScope scope = restartGroup.endRestartGroup();


                if (scope != null) {
                    scope.updateScope(new DexPolarisUIThemeContent(updatedFlags));
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    /**
     * Change flags given by the caller; each invoke combines them and passes them to the restart
     * lambda it registers.
     */
    public final int changedFlags;

}
