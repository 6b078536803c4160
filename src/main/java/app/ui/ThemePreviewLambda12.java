/*
 * Compose restart lambda that redraws a preview wrapped in DexPolarisUITheme with lambdaFourteenth
 * as its content. It keeps the changed flags it was built with and re-registers a copy of itself
 * so the runtime can call it again on recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemePreviewLambda12 implements Function2 {
    public final int $$changed;

    public ThemePreviewLambda12(int i) {
        this.$$changed = i;
    }

    @Override 
    public final java.lang.Object invoke(java.lang.Object $composer_1, java.lang.Object $changed_1) {
        Composer $composer = (androidx.compose.runtime.Composer) $composer_1;
        ((java.lang.Integer) $changed_1).intValue();
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
        $composer = $composer.startRestartGroup(33820828);
        // Renders when flags are set or the composer is not skipping; otherwise the whole group is
        // skipped.
        if ($changed != 0 || !$composer.getSkipping()) {
            ComposableLambdas16 lambdaComposable$app_release = ComposableLambdas16.lambdaEighteenth;
            ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdas16.lambdaFourteenth, $composer, 3072, 7);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The new instance carries the updated flags, so the next recomposition begins from
            // them.
            endRestartGroup.updateScope(new ThemePreviewLambda12($changed));
        }
        return Unit.INSTANCE;
    }
}
