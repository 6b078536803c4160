/*
 * A two-argument Kotlin function that recomposes TopAppBarScaffolds.TitleText. It uses the
 * Composer given as its first argument and derives the changed flags from the stored flag. The
 * second argument is unused, and the call returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeFunction implements Function2 {
    public final int flag;

    public RecomposeFunction(int flag) {
        this.flag = flag;
    }

    private Object dispatchInternal(int methodId, Object... message) {
        return switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816 -> {
                Object p1 = (Object) message[0];
                Object p2 = (Object) message[1];
                int i1 = this.flag;
                // i1 + 1 - (i1 & 1) sets the lowest bit: flag 4 gives 5, and flag 5 stays 5. The
                // result then passes through Compose's updateChangedFlags.
                TopAppBarScaffolds.TitleText((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i1 + 1 - (i1 & 1)));
                yield Unit.INSTANCE;
            }
            default -> null;
        };
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return dispatchInternal(324212, p1, p2);
    }

    public Object dispatch(int processorReg, Object... stateArray) {
        return dispatchInternal(processorReg, stateArray);
    }
}
