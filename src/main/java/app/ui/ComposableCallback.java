/*
 * A Compose restart callback that stores SearchScreen's argument and changed flags; invoke passes
 * the composer to dispatch, which calls SearchScreen again and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallback implements Function2 {
    public final int argument;
    public final int changed;

    public ComposableCallback(int argument, int changed) {
        this.argument = argument;
        this.changed = changed;
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (LocatorFactory.nextInt3() ^ 0xBE4E639F)) {
            case 5816:
                // The low bit is set in the stored flags before updateChangedFlags; the flags
                // value handed to invoke is not used here.
                SearchScreenKt.SearchScreen(this.argument, (Composer)(Object)args[0], RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return this.dispatch(42554, composer, flags);
    }
}
