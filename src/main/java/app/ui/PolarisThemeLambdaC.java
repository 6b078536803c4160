package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PolarisThemeLambdaC implements Function2 {
    public final int flags;

    public PolarisThemeLambdaC(int i2) {
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int currentFlags = this.flags;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(currentFlags | 1);
        Composer restartComposer = composer.startRestartGroup(-1178545895);
        if (updateChangedFlags == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdaHolder8.INSTANCE.getLambda(), restartComposer, 3072, 7);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PolarisThemeLambdaC(updateChangedFlags));
        }
        return Unit.INSTANCE;
    }
}
