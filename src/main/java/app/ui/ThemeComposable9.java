package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose restartable function that renders the app theme around shared content from
 * ComposableSingletons2.
 */
public final class ThemeComposable9 implements Function2 {
    public final int $changed;

    public ThemeComposable9(int i) {
        this.$changed = i;
    }

    private Object dispatchOp(int i, Object... objArr) {
        if (i % (0xbe4e639f ^ RandomSource.getFlagValue()) != 5816) {
            return null;
        }
        Composer composer = (Composer) objArr[0];
        ((Integer) objArr[1]).intValue();
        // Setting bit 1 on $changed before updateChangedFlags forces the recompose flags passed to
        // the theme on this call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        Composer startRestartGroup = composer.startRestartGroup(-839336985);
        // The theme is skipped only when no change flags remain and the composer reports it may
        // skip. Otherwise DexPolarisUITheme runs with the shared content lambda.
        if (updateChangedFlags == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            ComposableSingletons2 composableSingletons2 = ComposableSingletons2.INSTANCE;
            ThemeKt.DexPolarisUITheme(null, false, false, ComposableSingletons2.content, startRestartGroup, 3456, 3);
        }
        // endRestartGroup returns null when nothing needs to restart. When a scope is returned, a
        // new instance carrying the updated flags is registered so a later recomposition can
        // invoke this function again.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ThemeComposable9(updateChangedFlags));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatchOp(1022234, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchOp(i, objArr);
    }
}
