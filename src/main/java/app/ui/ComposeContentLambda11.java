/*
 * A two-argument function object whose call runs a composable preview. Both invoke and dispatch
 * hand an id and their arguments to handleCall. handleCall reduces the id by a modulus built at
 * runtime and switches on the result, and ids that reach no case yield null. The flags given to
 * the constructor are kept for the composable body.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda11 implements Function2 {
    public final int $$changed;

    public ComposeContentLambda11(int i) {
        this.$$changed = i;
    }

    // Maps the call id through the runtime key to the body to run.
    private Object handleCall(int opcode, Object... args) {
        final Object returnValue;
        // The modulus is a constant XORed with a value read at call time, so which case an id
        // reaches depends on that value.
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                final Composer p0 = (Composer) args[0];
                final Integer p1 = (Integer) args[1];

                // Sets the lowest bit of the flags stored at construction, then lets
                // updateChangedFlags adjust them before they reach PreviewListGroup.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                GlucoseTargetComposablesKt.PreviewListGroup(p0, $changed);
                returnValue = Unit.INSTANCE;
                break;
            }
            default:
                returnValue = null;
                break;
        }
        return returnValue;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return (Object) handleCall(752822, p0, p1);
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
