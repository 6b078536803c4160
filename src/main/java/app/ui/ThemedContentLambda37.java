/*
 * Compose restartable function that renders the stored content inside the application theme:
 * invoke starts a restart group, draws the themed content unless the composer may skip, ends the
 * group, and registers a fresh copy of itself so the scope can recompose later.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda37 implements Function2 {
    public final int changedFlags;

    public ThemedContentLambda37(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) { return dispatch(152768, composer, num); }

    public Object dispatch(int selector, Object... _args) {
        switch (selector % (0xBE4E639F^ RandomSource.nextInt3())) {
            case 5816: {
                Composer $composer = (Composer) _args[0];
                int i = ((Integer) _args[1]).intValue();
                // ORing in 1 sets the lowest flag bit before it goes to updateChangedFlags; the
                // result decides below whether drawing may be skipped.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                $composer = $composer.startRestartGroup(19743620);
                // The content is drawn whenever the updated flags are non-zero or the composer is
                // not skipping; otherwise the group's previous output is kept.
                if (updatedFlags != 0 || !$composer.getSkipping()) {
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposeLambdaHolder3.composable.getContent(), $composer, 3456, 3);
                } else {
                    $composer.skipToGroupEnd();
                }
                ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
                // endRestartGroup may return null, in which case no recomposition callback is
                // registered.
                if (endRestartGroup != null) {
                    // The new lambda carries updatedFlags, so a later recomposition of this scope
                    // repeats the same call with the same flags.
                    endRestartGroup.updateScope(new ThemedContentLambda37(updatedFlags));
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}
