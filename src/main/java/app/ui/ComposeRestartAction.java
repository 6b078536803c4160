/*
 * Compose restart callback that renders the settings screen again with the composer it receives.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRestartAction implements Function2 {
    public final int changed;

    public ComposeRestartAction(final int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object n) {
        // The second argument is ignored; the stored flags get their lowest bit set and pass
        // through updateChangedFlags first.
        SettingsScreens.renderScreen((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
