/*
 * A restartable Compose function that draws the theme composable from ThemeKt, with
 * ComposableLambdas16.lambdaSixteenth as its content. The runtime invokes it with a Composer and a
 * changed-flags Integer. It opens a restart group and either renders or skips to the group's end.
 * It then registers a fresh instance carrying the updated flags, so later recomposition can rerun
 * it.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restartable composable that renders the themed content. */
public final class ThemedContentBlock implements Function2 {
    /**
     * Changed flags carried from the previous run; they feed updateChangedFlags rather than the
     * per-call $changed argument.
     */
    public final int changedFlags;

    public ThemedContentBlock(int changedFlags) { this.changedFlags = changedFlags; }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        return dispatch(0x224EA, $composer, $changed);
    }

    public Object dispatch(int input, Object... args) {
        int opcode = input % (0xBE4E639F ^ RandomSource.nextInt3());
        return dispatchInvoke(opcode, args);
    }

    private Object dispatchInvoke(int opcode, Object... args) {
        switch (opcode) {
            case 0x16B8: {
                Composer composer = (Composer) args[0];
                ((Integer) args[1]).intValue();
                int flags = changedFlags;
                // OR-ing in 1 means updatedFlags is built from a nonzero input, which steers the
                // branch below toward rendering.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Composer restartComposer = composer.startRestartGroup(0x75133475);
                // Content is emitted when flags were passed through or the composer is not
                // skipping. Otherwise the group's previous output is kept.
                if (updatedFlags != 0 || !restartComposer.getSkipping()) {
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdas16.lambdaSixteenth, restartComposer, 0xC00, 7);
                } else {
                    restartComposer.skipToGroupEnd();
                }
                ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
                // A null scope means nothing can restart this group, so no recompose callback is
                // registered.
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new ThemedContentBlock(updatedFlags));
                }
                return Unit.INSTANCE;
            }
            default: return null;
        }
    }
}
