/*
 * A restartable Compose function. Each call opens a restart group and renders ThemeKt's theme
 * function with a content lambda unless the composer can skip. It then closes the group and
 * registers a new instance carrying the updated flags, so Compose can run it again on
 * recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemePreviewContent2 implements Function2 {
    public final int changed;

    public ThemePreviewContent2(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        return perform(1169186, composer, num);
    }

    private final Object perform(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Object p1 = args[0];
                Object p2 = args[1];
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Setting the lowest bit before updateChangedFlags marks this call as forced in
                // Compose's changed flags.
                int i = this.changed | 1;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(i);
                // The group key must stay the same from one composition to the next, because
                // changing it makes Compose treat the group as new.
                Composer restartComposer = composer.startRestartGroup(-1195106479);
                // Content renders when the flags are nonzero or the composer is not skipping;
                // otherwise the group's earlier output is reused.
                if (updatedFlags != 0 || !restartComposer.getSkipping()) {
                    ComposableLambdas16 lambdas = ComposableLambdas16.INSTANCE;
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdas16.lambdaFourth, restartComposer, 3072, 7);
                } else {
                    restartComposer.skipToGroupEnd();
                }
                // endRestartGroup can return null. When it returns a scope, the new instance with
                // updatedFlags becomes the code a recomposition runs, and both paths return Unit.
                ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new ThemePreviewContent2(updatedFlags));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return perform(selector, args);
    }
}
