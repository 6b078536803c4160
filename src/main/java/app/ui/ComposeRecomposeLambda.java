/*
 * Compose callback that unboxes and ignores its Integer argument, then calls EventCard with the
 * given Composer and flags derived from changedFlags, returning Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeLambda implements Function2 {
    public final int changedFlags;

    public ComposeRecomposeLambda(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest flag bit before the update: 4 gives 4 + 1 - 0 = 5, while 5 gives 5 + 1 -
        // 1 = 5.
        EventCardKt.EventCard(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags + 1 - (this.changedFlags & 1)));
        return Unit.INSTANCE;
    }
}
