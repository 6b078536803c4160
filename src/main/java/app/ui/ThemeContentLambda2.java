/*
 * Acts as a restartable Compose content function. It opens a restart group and skips when nothing
 * changed and the composer allows skipping. Otherwise it renders the theme composable from ThemeKt
 * with the content held in ComposeLambdaHolder6. When the group closes, it registers a fresh
 * instance with the updated flags so that recomposition re-enters the same logic.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContentLambda2 implements Function2 {
    public final int flags;

    public ThemeContentLambda2(int flags) {
        this.flags = flags;
    }

    private Object route(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Object composerArg = (Object) args[0];
                Object changedArg = (Object) args[1];
                int flagsValue = flags;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // flagsValue + 1 - (flagsValue & 1) equals flagsValue | 1, so bit 0 is always set:
                // 4 becomes 5 and 5 stays 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flagsValue + 1 - (flagsValue & 1));
                Composer restartComposer = composer.startRestartGroup(-1481878850);
                if (updateChangedFlags == 0 && restartComposer.getSkipping()) {
                    restartComposer.skipToGroupEnd();
                } else {
                    ComposeLambdaHolder6 holder6 = ComposeLambdaHolder6.INSTANCE;
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposeLambdaHolder6.contentLambda, restartComposer, 3072, 7);
                }
                ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
                // When endRestartGroup gives no scope, no restart instance is registered.
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new ThemeContentLambda2(updateChangedFlags));
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return (Object) route(91538, composer, changed);
    }

    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
