/*
 * Acts as a Compose restart callback: when invoked with a Composer, it calls UomScreenKt.render
 * again with the flags captured at construction.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdater2 implements Function2 {
    /**
     * Changed-flag bits captured when the callback is created and reused on every invocation.
     */
    public final int changedFlags;

    public RecomposeUpdater2(int i) {
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object updateChangedFlags) {
        return dispatch(324212, composer, updateChangedFlags);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816:
                Composer composer = (Composer) objArr[0];
                ((Integer) objArr[1]).intValue();
                // ORs in the lowest bit before passing the flags through updateChangedFlags, as
                // Compose restart lambdas do. The incoming second argument is only unboxed, so a
                // non-Integer value throws ClassCastException.
                UomScreenKt.render(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public Object invokeDispatch(int function, Object... dispatchParams) {
        return dispatch(function, dispatchParams);
    }
}
