/*
 * Composable lambda that renders ComposablePreviews.PreviewBox with the composer it is invoked
 * with, passing change flags derived from the captured flags value.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent8 implements Function2 {
    public final int flags;

    public ComposableContent8(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        return dispatch(703838, $composer, $changed);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchPrivate(id, args);
    }

    private Object dispatchPrivate(int id, Object... args) {
        // Reduce the encoded operation id to its case key
        switch(id % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816:
                Object $composer = args[0];
                Object $changed = args[1];

                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                // Forces the lowest bit of the changed flags on
                ComposablePreviews.PreviewBox(composer, RecomposeScopeImplKt.updateChangedFlags(flags + 1 - ( flags & 1)));
                // Kotlin Unit is the lambda's result; any other key yields null.
                return Unit.INSTANCE;
        }
        return null;
    }
}
