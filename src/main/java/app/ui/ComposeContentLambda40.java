/*
 * Compose restart lambda that redraws the InfoBlockPreview composable: invoke passes the Composer
 * and the change-flag argument to dispatchInternal, which calls
 * EventSettingsScreenKt.InfoBlockPreview with flags derived from the captured value and returns
 * Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda40 implements Function2 {

    /**
     * Change flags captured from the original call and reused on every recomposition.
     */
    public final int changed;

    public ComposeContentLambda40(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        return this.dispatchInternal(152768, composer, changedArgument);
    }

    private Object dispatchInternal(int op, Object... args) {
        switch(op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Composer composer = (Composer)args[0];
                ((Integer)args[1]).intValue();
                // OR-ing 1 sets the lowest bit before updateChangedFlags adjusts the flags. The
                // incoming change argument is only unboxed.
                EventSettingsScreenKt.InfoBlockPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }
}
