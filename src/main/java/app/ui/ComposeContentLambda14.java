/*
 * Compose content callback that draws MediaControllerCallback.content with the change flags
 * captured at construction.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda14 implements Function2 {
    public final int changedFlags;

    public ComposeContentLambda14(int i) {
        this.changedFlags = i;
    }

    @Override public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();
        // The Integer argument is unboxed but not used; the captured flags get bit 0 set before
        // updateChangedFlags adjusts them.
        MediaControllerCallback.content(composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }

}
