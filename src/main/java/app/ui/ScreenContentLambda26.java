/*
 * Restartable Compose lambda that draws DoseScreens.renderScreen inside a restart group and skips
 * the drawing when the composer allows.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda26 implements Function2<Composer, Integer, Unit> {

    public final /* synthetic */ int $$changed;

    public ScreenContentLambda26(int $changed) {
        this.$$changed = $changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        int $changed$iv = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        Composer $composer = composer.startRestartGroup(1675670348);
        // Renders when any changed flag is set or the composer is not skipping; otherwise the
        // group's previous content is kept.
        if ($changed$iv != 0 || !$composer.getSkipping()) {
            DoseScreens.renderScreen($composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registering a fresh instance that carries the updated flags lets Compose rerun this
            // same lambda when the scope is invalidated.
            endRestartGroup.updateScope(new ScreenContentLambda26($changed$iv));
        }
        return Unit.INSTANCE;
    }
}
