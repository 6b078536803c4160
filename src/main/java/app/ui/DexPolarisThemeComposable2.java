/*
 * A restartable Compose function object that draws DexPolarisUITheme around
 * ComposeLambdaHolder6.lambdaContent. invoke passes the Composer and an int to dispatchOp. The
 * drawing case opens a restart group and skips its body only when the flags are zero and the
 * composer is skipping. On exit it registers a new instance that carries the normalised flags, so
 * the runtime can recompose it later.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DexPolarisThemeComposable2 implements Function2 {
    public final int changed;

    public DexPolarisThemeComposable2(int changed) {
        this.changed = changed;
    }

    private Object dispatchOp(int code, Object... params) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                int dirty = this.changed;
                Composer composer = (Composer) params[0];
                ((Integer) params[1]).intValue();
                // Bit 1 is set before the runtime normalises the flags; the result decides whether
                // to skip and is also stored in the restart instance.
                int changed = RecomposeScopeImplKt.updateChangedFlags(dirty | 1);
                Composer restartComposer = composer.startRestartGroup(2030837646);
                if (changed == 0 && restartComposer.getSkipping()) {
                    restartComposer.skipToGroupEnd();
                } else {
                    ComposeLambdaHolder6 holder = ComposeLambdaHolder6.INSTANCE;
                    // In the Compose calling convention, 7 is the default mask for the first three
                    // parameters, so the null and false arguments are replaced by their defaults.
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposeLambdaHolder6.lambdaContent, restartComposer, 3072, 7);
                }
                ScopeUpdateScope scope = restartComposer.endRestartGroup();
                if (scope != null) {
                    // The restart instance reuses the normalised flags, so the next recomposition
                    // starts from the same state.
                    scope.updateScope(new DexPolarisThemeComposable2(changed));
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return dispatchOp(238490, object, object2);
    }

    public Object dispatch(int opId, Object... params) {
        return dispatchOp(opId, params);
    }

}
