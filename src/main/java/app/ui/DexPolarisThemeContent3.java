/*
 * Restartable composable body that renders ThemeKt.DexPolarisUITheme with
 * ComposableSingletons10.lambda1 as its content and skips the work when nothing changed. It then
 * registers a new instance of itself with the composer so the same group can run again on
 * recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DexPolarisThemeContent3 implements Function2<Composer, Integer, Unit> {
    public final int $$changed;

    public DexPolarisThemeContent3(int i) {
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        int groupKey = -251662540;
        int $changed = this.$$changed;
        Composer currentComposer = composer;
        num.intValue();
        // ORs in the lowest bit before normalizing; the result drives the skip test below and is
        // the value the restart instance stores.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        Composer $composer = currentComposer.startRestartGroup(groupKey);
        int $dirty = updateChangedFlags;
        // Skips only when there are no change flags and the composer reports that it may skip.
        if (($dirty == 0 && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
        } else {
            ThemeKt.DexPolarisUITheme(null, false, false, ComposableSingletons10.lambda1, $composer, 3456, 3);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // Null means the composer needs no restart lambda for this group.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DexPolarisThemeContent3(updateChangedFlags));
        }
        return Unit.INSTANCE;
    }
}
