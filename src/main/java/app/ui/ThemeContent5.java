/*
 * Acts as a Compose restartable lambda that renders ComposableSingletons55's content inside
 * DexPolarisUITheme, or skips when nothing has changed. When the composer returns a scope, it
 * registers a new instance with the adjusted flags so the group can recompose.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContent5 implements Function2 {
    public ThemeContent5(int i) {
        this.flags = i;
    }

    public final int flags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        return handle(177260, composer, changed);
    }

    public Object dispatch(int status, Object... args) {
        return handle(status, args);
    }

    private Object handle(int code, final Object... args) {
        // Call codes are reduced to their case label modulo a runtime key.
        switch (code % (0xbe4e639f ^ DefaultLocatorCallback.dispatchKey())) {
            case 5816:

                Composer composer = (Composer) args[0];
                int changed = (Integer) args[1];
                // ORing 1 into the stored flags before updateChangedFlags keeps the low bit set.
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                composer = composer.startRestartGroup(1092409246);
                // The theme is rendered whenever change bits remain or the composer cannot skip.
                // Only when both conditions fail does it jump to the group end.
                if (newFlags != 0 || !composer.getSkipping()) {
                    // The first three theme parameters are passed as null, false and false, and
                    // the content comes from the ComposableSingletons55 instance.
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableSingletons55.INSTANCE.getContent(), composer, 3456, 3);
                } else {
                    composer.skipToGroupEnd();
                }

                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    // Registers a copy carrying the new flags for later recomposition.
                    scope.updateScope(new ThemeContent5(newFlags));
                }

                return Unit.INSTANCE;
        }

        return null;
    }
}
