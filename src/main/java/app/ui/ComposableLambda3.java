/*
 * Adapts a preview composable to Kotlin's two-argument function type so Compose can call it with a
 * Composer and a changed-flags integer. invoke forwards both arguments to handle under a fixed id,
 * and the matching case calls ScreenHelpers2.Preview with the stored flags adjusted for
 * recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda3 implements Function2 {
    public final int flags;

    public ComposableLambda3(int $flags) {
        flags = $flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The divisor in handle is a constant XORed with RandomSource.nextInt3(), so which case
        // this id reaches depends on what that call returns.
        return handle(434426, object, object2);
    }

    // Selects the operation from its id.
    private Object handle(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                Composer composer = (Composer) args[0];
                ((Integer) args[1]).intValue();
                int i = flags;
                // i + 1 - (i & 1) equals i | 1: even flags gain the low bit (4 becomes 5), and odd
                // flags stay as they are (5 stays 5).
                ScreenHelpers2.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(i + 1 - (i & 1)));
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int caseId, Object... args) {
        return handle(caseId, args);
    }
}
