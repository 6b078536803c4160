/*
 * Compose content lambda holding a Koin scope, an inner content function and change flags. invoke
 * routes through dispatch with a fixed id; when the id reduces to the single handled case, the
 * arguments are cast to a Composer and an Integer, the flags are recomputed and
 * KoinScopeKt.invokeContent runs with the scope, content and composer, returning Unit. Any other
 * result returns null.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class ComposableLambdaN implements Function2 {
    public final Scope $locator;
    public final Function2 $content;
    public final int $$changed;

    public ComposableLambdaN(Scope locator, Function2 function2, int i) {
        this.$locator = locator;
        this.$content = function2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object a0, Object a1) {
        return (Object) dispatch(581378, a0, a1);
    }

    private Object dispatch(int _fn, Object... _args) {
        switch (_fn % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Scope serviceLocator = this.$locator;
                Function2 function2 = this.$content;
                int changed = this.$$changed;
                Composer composer = (Composer) _args[0];
                ((Integer) _args[1]).intValue();
                // Sets bit 1 on the stored flags before updateChangedFlags recomputes them for the
                // call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                KoinScopeKt.invokeContent(serviceLocator, function2, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public Object dispatchEntry(int _fn, Object... _args) {
        return dispatch(_fn, _args);
    }
}
