/*
 * Compose restart callback that runs UiHelper.renderComposable again with the Composer it
 * receives. The changed-flags value captured at construction is or-ed with 1 and passed through
 * RecomposeScopeImplKt.updateChangedFlags before that call. The Integer second argument is unboxed
 * but not used, and the arm returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRestartLambda
implements Function2 {
    public final int changedFlags;

    public ComposeRestartLambda(int n) {
        this.changedFlags = n;
    }
    private Object dispatch(int _codes_, Object... args) {
        switch(_codes_ % (RandomSource.nextInt3()^0xbe4e639f)) {
        case 5816:
            int n = this.changedFlags;
            Composer composer = (Composer) args[0];
            ((Integer) args[1]).intValue();
            // Or-ing in 1 sets the lowest flag bit; for example, captured flags of 4 reach
            // updateChangedFlags as 5.
            UiHelper.renderComposable(composer,RecomposeScopeImplKt.updateChangedFlags(n | 1));
            return Unit.INSTANCE;
        }
        return null;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return dispatch(740576, object, object2);
    }
    public Object dispatchOp(int _codes_, Object ... args) {
        return dispatch(_codes_, args);
    }
}
