/*
 * Compose content lambda that keeps the changed flags given at construction. When invoked with a
 * Composer and an Integer, it renders GraphScaffold through the keyed switch and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda31 implements Function2 {
    public final int $$changed;

    public ContentLambda31(final int $$changed) {
        this.$$changed = $$changed;
    }

    // Runs the operation picked by the code modulo the runtime key.
    private Object dispatchInvoke(int streamCount, Object... args) {
        Object result;
        switch (streamCount % (0xbe4e639f ^ KeySource.nextInt3())) {
            case 5816: {
                int n = this.$$changed;
                ((Integer) args[1]).intValue();
                // Sets the lowest bit of the stored flags before updateChangedFlags, so flags of 4
                // become 5.
                GraphScaffold.render((Composer)args[0], RecomposeScopeImplKt.updateChangedFlags((int)(n | 1)));
                Object unit = Unit.INSTANCE;
                return unit;
            }
        }
        result = null;
        return result;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return this.dispatchInvoke(814052, composer, changed);
    }

    public Object dispatch(int numchannels, Object ... args) {
        return this.dispatchInvoke(numchannels, args);
    }
}
