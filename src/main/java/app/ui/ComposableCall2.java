/*
 * Captures a modifier, a tag and two flag ints, and exposes them as a two-argument Kotlin
 * function. When Compose calls it with a Composer, it replays
 * GlucoseScreenComposables.GlucoseContent with the saved values and returns Unit. Both invoke and
 * dispatch reach the same switch through a code reduced modulo a key-derived divisor.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCall2 implements Function2 {
    public final Modifier modifier;
    public final String tag;
    /**
     * Compose change bits recorded when the call was first made; the low bit is forced on before
     * they are reused.
     */
    public final int changedFlags;
    public final int defaults;

    public ComposableCall2(Modifier modifier, String tag, int i, int i2) {
        this.modifier = modifier;
        this.tag = tag;
        this.changedFlags = i;
        this.defaults = i2;
    }

    private Object dispatchInternal(int code, Object... args) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816: {
                // invoke
                Object t1 = args[0];
                Object t2 = args[1];
                Composer it1 = (Composer) t1;
                int i1 = (Integer) t2;
                Modifier m = modifier;
                String tag = this.tag;
                int i2 = this.changedFlags, d = this.defaults;
                // i2 + 1 - (i2 & 1) sets bit 0 of the saved flags: 6 becomes 7, while 7 stays 7.
                // The result passes through the runtime's updateChangedFlags, and the defaults
                // mask is handed on unchanged.
                GlucoseScreenComposables.GlucoseContent(m, tag, it1, RecomposeScopeImplKt.updateChangedFlags(i2 + 1 - (i2 & 1)), d);
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        return this.dispatchInternal(716084, t1, t2);
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchInternal(code, args);
    }
}
