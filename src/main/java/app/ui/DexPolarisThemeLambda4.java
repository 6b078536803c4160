/*
 * Compose function object that renders the DexPolarisUITheme preview inside a restart group, using
 * the shared ThemePreviewSingletons content. invoke passes the composer and changed flags to the
 * private dispatcher. The handler either skips the group or emits the theme, then registers a new
 * instance carrying the updated flags, so the runtime can rerun the group later by invoking that
 * instance.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DexPolarisThemeLambda4 implements Function2 {
    public final int flags;

    public DexPolarisThemeLambda4(int flags) {
        this.flags = flags;
    }

    // The selector is reduced by a runtime key to pick the handler.
    private Object dispatchImpl(int code, Object... args) {
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5816: {
                Object composerArg = args[0];
                Object changedArg = args[1];
                // The captured flags drive skipping, while the passed-in changed value is only
                // unboxed and then ignored.
                int changed = this.flags;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Composer restartGroup = composer.startRestartGroup(411919737);
                // The group is skipped only when the normalised flags come out zero and the
                // composer reports that it is skipping; otherwise the theme is emitted again.
                if (updatedFlags == 0 && restartGroup.getSkipping()) {
                    restartGroup.skipToGroupEnd();
                } else {
                    ThemePreviewSingletons singletons = ThemePreviewSingletons.INSTANCE;
                    // The preview content comes from a static field of the singleton rather than
                    // from an argument, so every instance renders the same content.
                    ThemeKt.DexPolarisUITheme(null, false, false, ThemePreviewSingletons.content, restartGroup, 3456, 3);
                }
                // Registers a fresh instance so the group can be recomposed later.
                ScopeUpdateScope scope = restartGroup.endRestartGroup();
                if (scope != null) {
                    // The replacement instance holds updatedFlags rather than the original flags,
                    // so a recomposition starts from the normalised value.
                    scope.updateScope(new DexPolarisThemeLambda4(updatedFlags));
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return this.dispatchImpl(618116, composer, changed);
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchImpl(code, args);
    }
}
