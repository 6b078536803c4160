/*
 * Compose restart lambda: invoke calls UiHelper.renderContent with the given Composer and the
 * captured change flags, then returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeUpdater implements Function2 {
    public final int _changed;

    public ComposeUpdater(int _changed) {
        this._changed = _changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        UiHelper.renderContent(
                (Composer) arg1,
                RecomposeScopeImplKt.updateChangedFlags(_changed | 1)
        );
        return Unit.INSTANCE;
    }
}
