/*
 * Wraps a call to ContentComposables.Content as a two-argument function, so the content can be
 * invoked again with a composer and the stored change flags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda17 implements Function2 {
    public final int $$changed;

    public ComposableContentLambda17(int i) {
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        int changed = $$changed;
        // The second argument is never read. The stored flags are passed through
        // updateChangedFlags with their lowest bit set.
        ContentComposables.Content((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
