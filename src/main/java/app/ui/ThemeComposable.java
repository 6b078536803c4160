/*
 * A restartable Compose function that draws ComposableLambdaHolder10.content inside
 * DexPolarisUITheme. It starts a restart group, skips its body when allowed, ends the group, and
 * registers a new copy of itself with the updated flags so the runtime can rerun it later.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeComposable implements Function2
{
    /**
     * The changed-flags bitmask from the caller, normalized on each call and carried into the copy
     * registered for recomposition.
     */
    public final int changedFlags;

    public ThemeComposable(int flags)
    {
        changedFlags = flags;
    }

    // Runs the operation selected by the call index.
    private Object handle(int n, Object... args)
    {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt1A()))
        {
            case 5816:
                Object composerArg = (Object) args[0];
                Object changedArg = (Object) args[1];

                int flags = changedFlags;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The caller's flags with bit 0 set are normalized by updateChangedFlags. The
                // result both decides skipping below and seeds the restart copy.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // A fixed integer key identifies this group in the composition. Every
                // startRestartGroup is matched by the endRestartGroup below on both branches.
                Composer restartComposer = composer.startRestartGroup(541070936);
                // The body is skipped only when no flags remain and the composer reports it may
                // skip. Otherwise the theme is composed.
                if (updatedFlags == 0 && restartComposer.getSkipping())
                {
                    restartComposer.skipToGroupEnd();
                }
                else
                {
                    ComposableLambdaHolder10 holder = ComposableLambdaHolder10.INSTANCE;

                    // Passes the content lambda and the restart composer along with fixed
                    // argument, changed-flag and default-mask values.
                    ThemeKt.DexPolarisUITheme(
                        null,
                        false,
                        false,
                        ComposableLambdaHolder10.content,
                        restartComposer,
                        3072,
                        7
                    );
                }

                ScopeUpdateScope scope = restartComposer.endRestartGroup();

                // A null scope means no restart lambda is needed. Otherwise a new instance holding
                // updatedFlags is registered to rerun this body.
                if (scope != null)
                {
                    scope.updateScope(new ThemeComposable(updatedFlags));
                }
                return (Object) Unit.INSTANCE;
            default:
                return (Object) null;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed)
    {
        return (Object) handle(336458, composer, changed);
    }

    public Object dispatch(int n, Object... args)
    {
        return handle(n, args);
    }
}
