/*
 * Composable body that draws DexPolarisUITheme around the content lambda from AltThemeSingletons
 * inside a restart group, and skips that call when Compose reports nothing changed. After the
 * group ends it registers a fresh instance carrying the updated flags, so recomposition can rerun
 * the same body later.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AltThemeContent implements Function2 {

    public final int changed;

    public AltThemeContent(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        return composeImpl(936512, composer, num);
    }

    private Object composeImpl(int t, Object... j) {
        switch (t % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Composer composer = (Composer) j[0];
                // The updated flags decide both whether the body may be skipped and what value the
                // next restart instance starts from.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The group key must stay stable, since Compose matches restart groups by key and
                // a changed key makes it treat the group as new.
                Composer startRestartGroup = composer.startRestartGroup(-1759988102);
                if (updateChangedFlags == 0 && startRestartGroup.getSkipping()) {
                    startRestartGroup.skipToGroupEnd();
                } else {
                    ThemeKt.DexPolarisUITheme(null, false, false, AltThemeSingletons.lambda, startRestartGroup, 3456, 3);
                }
                // endRestartGroup may return null, and only a non-null scope is given a restart
                // block.
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new AltThemeContent(updateChangedFlags));
                }
                return Unit.INSTANCE;
        }
        return null;
    }

    public Object dispatch(int t, Object... j) {
        return composeImpl(t, j);
    }
}
