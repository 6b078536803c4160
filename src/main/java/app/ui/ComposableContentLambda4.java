/*
 * A two-argument function that calls SensorSelectionThemePreview.dispatch with a Composer and the
 * flags captured at construction. Both invoke and handle go through dispatch, which picks a case
 * by taking the method number modulo a key-derived divisor.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda4 implements Function2 {

    private Object dispatch(int method, Object... args) {
        int idx = method % (0xbe4e639f ^ Pre21InstrumentKt.resolveKey());
        switch (idx) {
            // invoke
            case 5816 -> {
                Object p1 = args[0];
                Object p2 = args[1];
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The captured flags get bit 0 set and are adjusted by updateChangedFlags before
                // the call. The int argument is only unboxed, so a null there throws.
                SensorSelectionThemePreview.dispatch(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default -> { return null; }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return dispatch(140522, p1, p2);
    }

    public final int flags;

    public ComposableContentLambda4(int flags) {
        this.flags = flags;
    }

    public Object handle(int method, Object... args) {
        return dispatch(method, args);
    }
}
