/*
 * A Compose restartable function that renders DexPolarisUITheme around the content from
 * PenComposableHolder.INSTANCE. It opens a restart group, either renders the theme or skips to the
 * group's end, and then closes the group. If Compose returns a scope to update, it registers a new
 * instance carrying the same forced flags so that recomposition repeats the call.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeComposable15 implements Function2 {
    public final int changedFlags;

    public ThemeComposable15(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    private Object dispatch(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Object o = (Object) os[0];
                Object changedArg = (Object) os[1];
                // Setting bit 0 before updateChangedFlags makes $force non-zero whenever that bit
                // survives the update, so the body is not skipped on a forced recomposition.
                final int $force = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The group key must stay the same between compositions for Compose to match this
                // group with its earlier state.
                Composer $composer = ((Composer) o).startRestartGroup(-1401683847);
                // The theme is rendered if recomposition is forced or the composer is not
                // skipping. Otherwise the previous output for this group is kept.
                if (!($force == 0 && $composer.getSkipping())) {
                    ThemeKt.DexPolarisUITheme(null, false, false, PenComposableHolder.INSTANCE.getContent(), $composer, 3456, 3);
                } else {
                    $composer.skipToGroupEnd();
                }
                // endRestartGroup returns null when nothing in the group can be invalidated, and
                // then no restart lambda is registered.
                ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    // The restart copy is built from $force rather than changedFlags, so later
                    // runs start from the updated flags.
                    endRestartGroup.updateScope(new ThemeComposable15($force));
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return dispatch(1022234, p1, p2);
    }

    public Object dispatchCall(int i, Object... os) {
        return dispatch(i, os);
    }
}
