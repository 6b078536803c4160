/*
 * Composable body, written as a Kotlin Function2 of composer and flags, that draws the app theme
 * around a fixed content lambda inside a restart group and registers itself again so Compose can
 * recompose it.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentFunction implements Function2 {
    public final int changedFlags;

    public ThemedContentFunction(int i) {
        this.changedFlags = i;
    }

    private Object dispatchCompose(int i, Object... args) {
        if (i % (0xbe4e639f ^ RandomSource.nextInt3()) != 5816) {
            return null;
        }
        int i2 = this.changedFlags;
        Composer composer = (Composer) args[0];
        ((Integer) args[1]).intValue();
        // i2 + 1 − (i2 & 1) equals i2 | 1 and sets the lowest bit: 4 becomes 5, and 5 stays 5.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 + 1 - (1 & i2));
        Composer composerStartRestartGroup = composer.startRestartGroup(-51744994);
        // Renders when the flags changed or the composer is not skipping; otherwise the group's
        // earlier output is kept.
        if (iUpdateChangedFlags != 0 || !composerStartRestartGroup.getSkipping()) {
            ComposableLambdaHolder2 holder = ComposableLambdaHolder2.INSTANCE;
            ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdaHolder2.themeContent, composerStartRestartGroup, 3072, 7);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Compose calls this fresh instance, which carries the computed flags, to restart the
            // group.
            scopeUpdateScopeEndRestartGroup.updateScope(new ThemedContentFunction(iUpdateChangedFlags));
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return dispatchCompose(605870, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCompose(i, objArr);
    }
}
