/*
 * A Compose restartable lambda that draws ComposableContent9.content inside the theme composable
 * from ThemeKt. invoke opens a restart group and skips its body when no change flags remain and
 * the composer is skipping; otherwise it renders the content. When closing the group, it registers
 * a fresh instance carrying the updated flags, so this group can recompose on its own.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda40 implements Function2 {
    public final int changed;

    private Object invokeCase(int id, Object ... args) {
        int caseId = id % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (caseId) {
            case 5816: {
                Composer composer = (Composer) args[0];
                ((Integer) args[1]).intValue();
                int current = this.changed;
                // current + 1 - (current & 1) sets bit 0: for changed 0 it gives 1, for 1 it stays
                // 1, and for 6 it gives 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(current + 1 - (current & 1));
                Composer restartComposer = composer.startRestartGroup(822855535);
                // Skipping requires both zero updated flags and the composer reporting that it can
                // skip.
                if (updatedFlags == 0 && restartComposer.getSkipping()) {
                    restartComposer.skipToGroupEnd();
                } else {
                    ComposableContent9 composableContent9 = ComposableContent9.INSTANCE;
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableContent9.content, restartComposer, 3072, 7);
                }
                ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
                if (scopeUpdateScope != null) {
                    // The new instance stores updatedFlags, and a later recomposition starts from
                    // those flags.
                    scopeUpdateScope.updateScope(new ThemedContentLambda40(updatedFlags));
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    public ThemedContentLambda40(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return this.invokeCase(912020, composer, flags);
    }

    public Object dispatch(int id, Object ... args) {
        return this.invokeCase(id, args);
    }
}
