/*
 * Wraps a Compose call to InsulinScreensKt.Content as a two-argument Kotlin function. Both invoke
 * and dispatch go through handleCompose, which picks its branch from the remainder of the key
 * against a value from RandomSource.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda6 implements Function2 {
    public final int changedFlags;

    public ComposeLambda6(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    private Object handleCompose(int _ks, final Object... args) {
        switch (_ks % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                Composer f = (Composer) args[0];
                int index = (int) args[1];
                // updateChangedFlags receives changedFlags with its low bit set, so a stored 0
                // becomes 1 and 6 becomes 7. Only the Composer is passed on, not the int argument.
                InsulinScreensKt.Content(f, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    @Override
    public final Object invoke(Object f, Object index) {
        return handleCompose(250736, f, index);
    }

    public Object dispatch(int _ks, final Object... args) {
        return handleCompose(_ks, args);
    }
}
