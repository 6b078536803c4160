/*
 * A composable two-argument lambda that renders DexPolarisUITheme around the lambda held by
 * ComposableLambdas16 inside a restart group. It then registers a fresh copy of itself for
 * recomposition. invoke forwards the Composer and the changed-flags Integer to dispatchInternal.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedPreviewLambda2
        implements Function2
{
    /**
     * Change flags captured from the caller; these, not the Integer passed to invoke, drive
     * skipping.
     */
    public final int changed;

    public ThemedPreviewLambda2(int changed) {
        this.changed = changed;
    }

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (RandomSource.nextInt() ^ 0xBE4E639F)) {
            case 5816:
            {
                int flags = this.changed;
                Composer composer = (Composer) args[0];
                ((Integer) args[1]).intValue();
                // The Integer argument is read but not used; the flags come from the captured
                // field with bit 1 set.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Composer group = composer.startRestartGroup(-1922675568);
                // Content is skipped only when no flags remain and the composer reports that it
                // may skip.
                if (updatedFlags == 0 && group.getSkipping()) {
                    group.skipToGroupEnd();
                } else {
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdas16.lambdaInstance.getLambda(), group, 3072, 7);
                }
                ScopeUpdateScope scope = group.endRestartGroup();
                // endRestartGroup returns null when no restart scope is needed, so re-registration
                // happens only when a scope exists.
                if (scope != null) {
                    // Re-run this content on recomposition
                    scope.updateScope(new ThemedPreviewLambda2(updatedFlags));
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags)
    {
        return dispatchInternal(128276, composer, changedFlags);
    }

    public Object dispatch(int id, Object... args)
    {
        return dispatchInternal(id, args);
    }
}
