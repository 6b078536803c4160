/*
 * A restart lambda for a Compose group that draws DexPolarisUITheme around
 * ThemeContentSingletons.content. On each invoke it opens a restart group keyed 1442220190. It
 * skips the body when the updated flags are zero and the composer is skipping, and otherwise calls
 * the theme. It then closes the group and registers a fresh instance that carries the updated
 * flags, so the group can be recomposed later.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DexPolarisThemeComposable5 implements Function2 {

    /**
     * The changed flags carried over from the previous composition; each invocation feeds them
     * into updateChangedFlags.
     */
    public final int changedFlags;

    public DexPolarisThemeComposable5(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return dispatch(299720, composer, changed);
    }

    private Object dispatch(int callId, Object... args) {
        switch (callId % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816: {
                // Only these stored flags, with the lowest bit set, drive the update, and the
                // changed value passed in args[1] is unboxed and discarded.
                int flags = changedFlags;
                Composer composer = (Composer) args[0];
                ((Integer) args[1]).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Composer restartComposer = composer.startRestartGroup(1442220190);
                if (updatedFlags == 0 && restartComposer.getSkipping()) {
                    restartComposer.skipToGroupEnd();
                } else {
                    ThemeContentSingletons singletons = ThemeContentSingletons.INSTANCE;
                    ThemeKt.DexPolarisUITheme(null, false, false, ThemeContentSingletons.content, restartComposer, 3072, 7);
                }
                ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
                // endRestartGroup gives null when no restart scope is needed, and only a non-null
                // scope receives a new lambda holding updatedFlags.
                if (updateScope != null) {
                    updateScope.updateScope(new DexPolarisThemeComposable5(updatedFlags));
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    /**
     * Passes the id and arguments straight to the private dispatch.
     */
    public Object dispatchFromSuper(int callId, Object... args) {
        return dispatch(callId, args);
    }
}
