/*
 * Compose restart lambda that re-invokes GlucoseScreenActions.GlucoseScreenContent with the
 * Composer it receives. invoke passes the composer and an Integer to runOperation. The matching
 * case ignores the Integer's value, ORs 1 into the stored flags and runs them through
 * RecomposeScopeImplKt.updateChangedFlags before the call, then returns Unit.INSTANCE.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdateLambda6 implements Function2 {
    /**
     * Captured at construction and reused unchanged on every invocation.
     */
    public final int updateChangedFlags;

    public RecomposeUpdateLambda6(int i) {
        updateChangedFlags = i;
    }

    private Object runOperation(int operation, Object... params) {
        switch (operation % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                Object first = params[0];
                Object second = params[1];
                int updateChangedFlags2 = this.updateChangedFlags;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                GlucoseScreenActions.GlucoseScreenContent(composer,
                        RecomposeScopeImplKt.updateChangedFlags(updateChangedFlags2 | 1));
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        return runOperation(532394, composer, num);
    }

    public Object dispatch(int operation, Object... params) {
        return runOperation(operation, params);
    }
}
