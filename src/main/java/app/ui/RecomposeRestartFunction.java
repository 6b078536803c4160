package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A {@link Function2} that restarts the composable with the stored flags, the lowest bit set.
 */
public final class RecomposeRestartFunction implements Function2 {
    public final int flags;

    public RecomposeRestartFunction(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposableSingletons$AlertTypeItemKt.restartComposable((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int code, Object... params) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816:
                return invoke(params[0], params[1]);
            default:
                return null;
        }
    }
}
