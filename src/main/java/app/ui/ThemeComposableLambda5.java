/*
 * Restartable Compose lambda. invoke passes a Composer and an int to dispatch, which renders
 * ThemeKt's theme composable around ComposableSingletons10.content inside a restart group. It then
 * registers a new instance of itself so a later recomposition reruns the same body.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeComposableLambda5 implements Function2 {
    /**
     * Changed-flag bits from the caller, reapplied to each new instance on recomposition.
     */
    public final int $$changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return dispatch(5816, obj, obj2);
    }

    public ThemeComposableLambda5(int i2) {
        this.$$changed = i2;
    }

    private Object dispatch(int i2, Object... objArr) {
        switch (i2 % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                int changed = this.$$changed;
                Composer composer = (Composer) objArr[0];
                ((Integer) objArr[1]).intValue();
                // The low bit is forced on before updateChangedFlags, and the result decides
                // whether the group can be skipped.
                int newArgs = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Composer $composer = composer.startRestartGroup(645795334);
                // The body runs when the flags are nonzero or the composer is not skipping;
                // otherwise the group's previous output is kept.
                if (newArgs != 0 || !$composer.getSkipping()) {
                    ComposableSingletons10 singletons = ComposableSingletons10.INSTANCE;
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableSingletons10.content, $composer, 3072, 7);
                } else {
                    $composer.skipToGroupEnd();
                }
                ScopeUpdateScope scope = $composer.endRestartGroup();
                // endRestartGroup returns null when nothing in the group needs a restart, and then
                // no callback is registered.
                if (scope != null) {
                    // The callback rebuilds the lambda with the computed flags, so recomposition
                    // reruns this body.
                    scope.updateScope(new ThemeComposableLambda5(newArgs));
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public Object dispatchCall(int i2, Object... objArr) {
        return dispatch(i2, objArr);
    }
}
