/*
 * Restartable Compose content exposed as a Function2: invoked with a Composer, it opens a restart
 * group, draws the app theme around the content from SharedCalculationComposables unless Compose
 * allows skipping, and closes the group. If Compose returns an update scope, a new instance
 * carrying the updated flags is registered, so this group can be recomposed on its own later.
 * invoke reaches this through handle, whose branch depends on the op's remainder modulo a divisor
 * from MessageBuilder.nextInt1().
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContentLambda implements Function2 {
    public final int changedFlags;

    public ThemeContentLambda(int i) {
        this.changedFlags = i;
    }

    private Object handle(int op, Object... args) {
        switch (op % (0xbe4e639f ^ MessageBuilder.nextInt1())) {
            case 5816:
                {
                    int flags = this.changedFlags;
                    Composer composer = (Composer) args[0];
                    ((Integer) args[1]).intValue();
                    // updatedFlags decides both whether the body may be skipped and what the next
                    // restart instance carries.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // This start must be matched by endRestartGroup below on both the skip path
                    // and the draw path, or the composer's group structure is left unbalanced.
                    Composer restartComposer = composer.startRestartGroup(-601518231);
                    // Skipping happens only when no changed bits remain and the composer reports
                    // it may skip; otherwise the theme is drawn.
                    if (updatedFlags == 0 && restartComposer.getSkipping()) {
                        restartComposer.skipToGroupEnd();
                    } else {
                        ThemeKt.DexPolarisUITheme(null, false, false, SharedCalculationComposables.INSTANCE.getContent(), restartComposer,
                                3072, 7);
                    }
                    ScopeUpdateScope scope = restartComposer.endRestartGroup();
                    if (scope != null) {
                        // The registered instance re-runs this same block with the updated flags
                        // when Compose invalidates the scope.
                        scope.updateScope(new ThemeContentLambda(updatedFlags));
                    }
                    return Unit.INSTANCE;
                }
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        return handle(213998, composer, num);
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
