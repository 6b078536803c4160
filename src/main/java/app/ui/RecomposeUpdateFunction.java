/*
 * A two-argument Kotlin function that re-runs UiHelpersKt.ThemedPreview with the given Composer
 * and the flags captured at construction, then returns Unit.INSTANCE. It takes the Compose invoke
 * shape of (Composer, Integer).
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdateFunction implements Function2 {

    public final int flags;

    private Object dispatchEvent(int event, Object... args) {
        // Event codes are reduced by a runtime key before being matched.
        switch (event % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816:
                Composer c = (Composer)(args[0]);
                // The Integer argument is not passed on; ThemedPreview gets the captured flags
                // instead.
                Integer i = (Integer)(args[1]);
                // flags | 1 sets bit 0 before updateChangedFlags; for example, flags 6 becomes 7,
                // and flags 7 stays 7.
                UiHelpersKt.ThemedPreview(c, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object c, Object i) {
        return (Object)dispatchEvent(287474, c, i);
    }

    public Object dispatch(int event, Object... args) {
        return dispatchEvent(event, args);
    }

    public RecomposeUpdateFunction(int flags) {
        this.flags = flags;
    }
}
