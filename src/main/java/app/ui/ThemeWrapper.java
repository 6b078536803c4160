/*
 * Acts as a Compose restartable lambda that wraps GlucoseSingletons.lambda2 in DexPolarisUITheme
 * and skips when the composer allows it and no change bits remain. After the group ends, it
 * registers a fresh instance with the adjusted flags on the scope so the content can recompose
 * later.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeWrapper implements Function2 {
    public ThemeWrapper(int i) {
        this.flags = i;
    }

    public final int flags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        return handle(324212, composer, changed);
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
                // flags + 1 - (flags & 1) always sets the low bit. For example, flags 4 becomes 5,
                // while flags 5 stays 5.
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags + 1 - (this.flags & 1));
                composer = composer.startRestartGroup(-1993869682);
                // Renders whenever change bits remain or skipping is not allowed.
                if (newFlags != 0 || !composer.getSkipping()) {
                    GlucoseSingletons singletons = GlucoseSingletons.INSTANCE;
                    // The content lambda is read from a static field on GlucoseSingletons.
                    ThemeKt.DexPolarisUITheme(null, false, false,
                            GlucoseSingletons.lambda2, composer, 3456, 3);
                } else {
                    composer.skipToGroupEnd();
                }

                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    // Registers a copy carrying newFlags for the next recomposition.
                    scope.updateScope(new ThemeWrapper(newFlags));
                }

                return Unit.INSTANCE;
        }

        return null;
    }

}
