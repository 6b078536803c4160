/*
 * Compose function object that draws the theme with fixed content inside a restartable group. When
 * invoked with a composer, it opens the group, either skips it or calls the theme function, and
 * then closes the group. If the runtime returns a scope from the closed group, a new instance
 * carrying the updated flags is registered there. Recomposition can then re-run this same code.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeLambda3 implements Function2 {
    /**
     * Changed-flag bits from the caller, fed to updateChangedFlags on each invocation.
     */
    public final int changedFlags;

    public ThemeLambda3(int changedFlags) {
        this.changedFlags = changedFlags;

    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        return dispatchCall(667100, $composer, $changed);
    }

    public Object dispatchCall(int i, Object... ab) {
        // Opcodes whose remainder under the runtime key is not 5816 do nothing and return null.
        if (i % (0xbe4e639f ^ OpcodeKey.value()) != 5816) {
            return null;
        } else {
            Composer composer = (Composer) ab[0];
            ((Integer) ab[1]).intValue();
            // The parameter i is reused to hold the flags; bit 0 is always forced on before they
            // are updated.
            i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            composer = composer.startRestartGroup((int) 1916182704);
            // The body is skipped only when no flags remain and the composer allows skipping.
            if (i == 0 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ComposableSingletons46 singletons = ComposableSingletons46.INSTANCE;
                ThemeKt.DexPolarisUITheme(null, false, false, ComposableSingletons46.themeContent, composer, 3456, 3);
            }
            ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup != null) {
                // The new instance carries the updated flags, so a later restart of this scope
                // runs with them.
                endRestartGroup.updateScope(new ThemeLambda3(i));
            }
            return Unit.INSTANCE;
        }
    }

}
