package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PolarisThemeLambdaA implements Function2 {
    public final int flags;

    public PolarisThemeLambdaA(int i2) {
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int currentFlags = this.flags;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(currentFlags | 1);
        Composer restartComposer = composer.startRestartGroup(-1246686312);
        if (updateChangedFlags == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            ComposableSingletons56 singletons = ComposableSingletons56.INSTANCE;
            ThemeKt.DexPolarisUITheme(null, false, false, ComposableSingletons56.themeContent, restartComposer, 3456, 3);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PolarisThemeLambdaA(updateChangedFlags));
        }
        return Unit.INSTANCE;
    }
}
