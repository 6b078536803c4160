/*
 * A Compose restartable group that renders DexPolarisUITheme around the shared preview content. On
 * invoke, the group is skipped when nothing changed and the composer allows skipping; otherwise
 * the theme is drawn. The lambda then re-registers itself for recomposition with the updated
 * changed flags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContentLambda15
        implements Function2 {
    /**
     * These are the caller's changed flags; bit 1 is always set on them before updateChangedFlags
     * runs.
     */
    public final int $flags;

    public ThemeContentLambda15(int p0) {
        this.$flags = p0;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                Object p0 = args[0];
                Object p1 = args[1];
                int flags = $flags;
                Composer $composer = (Composer) p0;
                ((Integer) p1).intValue();
                // Setting bit 1 before updateChangedFlags makes $changed reflect a forced call,
                // and $changed then governs the skip test below.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Composer composer = $composer.startRestartGroup(-664530243);
                // The group is skipped only when no flags changed and the composer allows
                // skipping; otherwise the theme is called with fixed arguments and the preview
                // content.
                if ($changed == 0 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ThemeKt.DexPolarisUITheme(null, false, false, PreviewLambdas.THEME_CONTENT, composer, 3456, 3);
                }
                ScopeUpdateScope scope = composer.endRestartGroup();
                // endRestartGroup gives a null scope when the group cannot be restarted, and then
                // nothing is registered.
                if (scope != null) {
                    // Recompose later with the same flags.
                    scope.updateScope(new ThemeContentLambda15($changed));
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return handle(912020, p0, p1);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
