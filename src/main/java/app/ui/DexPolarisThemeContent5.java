/*
 * Compose restart lambda. It opens a restart group, then either skips when nothing changed or
 * draws the theme around PageComposables.contentLambda. It then stores a fresh instance of itself
 * as the group's restart action, so the runtime can recompose just this group later. The flags
 * captured by the constructor feed each run's changed value.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restartable composable lambda that renders PageComposables.contentLambda inside DexPolarisUITheme.
 */
public final class DexPolarisThemeContent5 implements Function2 {
    public final int flags;

    public DexPolarisThemeContent5(int changed) {
        this.flags = changed;
    }

    private Object dispatchImpl(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Composer composer = (Composer) args[0];
                // The lowest bit is set on the stored flags before updateChangedFlags normalises
                // them.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Composer restartComposer = composer.startRestartGroup(-1450253381);
                // Drawing is skipped only when the adjusted flags are zero and the composer
                // reports that skipping is allowed.
                if (changed == 0 && restartComposer.getSkipping()) {
                    restartComposer.skipToGroupEnd();
                } else {
                    ThemeKt.DexPolarisUITheme(null, false, false, PageComposables.contentLambda, restartComposer, 3456, 3);
                }

                // endRestartGroup returns null when nothing read inside the group can invalidate
                // it, and then no restart action is stored.
                ScopeUpdateScope scope = restartComposer.endRestartGroup();
                if (scope != null) {
                    // The new instance captures the computed flags for the next recomposition.
                    scope.updateScope(new DexPolarisThemeContent5(changed));
                }
                return Unit.INSTANCE;
        }
        return null;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return dispatchImpl(1107956, composer, changed);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchImpl(opcode, args);
    }
}
