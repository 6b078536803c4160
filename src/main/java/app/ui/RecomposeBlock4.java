/*
 * Calls PhotoPickerScreen.render with the Composer it receives and the changed flags stored at
 * construction, and ignores its second argument.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeBlock4 implements Function2 {
    public final int changed;

    public RecomposeBlock4(int i) {
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        // Sets bit 0 of the stored flags before updateChangedFlags. For example, a stored 6
        // becomes 7.
        PhotoPickerScreen.render((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    // Routes a call code to invoke.
    public Object dispatchPublic(int i, Object... args) {
        // Only the matching remainder reaches invoke, and any other code returns null.
        switch (i % (0xbe4e639f ^ DispatchSeed.value())) {
            case 5816:
                return invoke(args[0], args[1]);
            default:
                return null;
        }
    }
}
