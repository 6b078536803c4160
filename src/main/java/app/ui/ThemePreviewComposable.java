/*
 * Restartable composable written as a two-argument function. invoke opens a restart group and then
 * either skips or renders the theme from ThemeKt around ComposableLambdaHolder6.CONTENT. Ending
 * the group registers a fresh instance carrying the updated flags, so the next recomposition
 * restarts the same way.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composes the app theme around its preview content and restarts itself on recomposition.
 */
public final class ThemePreviewComposable implements Function2 {
    public final int changedFlags;

    public ThemePreviewComposable(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    // Routes each operation by its code.
    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ Opcodes2.value())) {
            case 5816:
                {
                    Object composerArg = args[0];
                    Object changedArg = args[1];
                    int flags = changedFlags;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Sets the lowest bit of the stored flags before passing them to
                    // updateChangedFlags.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    Composer restartComposer = composer.startRestartGroup(606098780);
                    // The body is skipped only when the updated flags are zero and the composer
                    // reports that it is skipping.
                    if (updateChangedFlags == 0 && restartComposer.getSkipping()) {
                        restartComposer.skipToGroupEnd();
                    } else {
                        ComposableLambdaHolder6 holder = ComposableLambdaHolder6.INSTANCE;
                        ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdaHolder6.CONTENT, restartComposer, 3072, 7);
                    }
                    // endRestartGroup returns null when there is no scope to restart, and then
                    // nothing is registered.
                    ScopeUpdateScope scope = restartComposer.endRestartGroup();
                    if (scope != null) {
                        // The new instance holds the updated flags, so they carry into the next
                        // restart.
                        scope.updateScope(new ThemePreviewComposable(updateChangedFlags));
                    }
                    return Unit.INSTANCE;
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return handle(1218170, composer, changed);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
