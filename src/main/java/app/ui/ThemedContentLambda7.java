/*
 * A Compose content lambda that draws ComposableContent's content inside DexPolarisUITheme within
 * a restart group. On recomposition, it schedules a fresh copy of itself carrying the updated
 * change flags. invoke hands the Composer and a flags integer to a private handler, which picks
 * its branch by the remainder of a code against a DispatchKey-derived divisor. The only state is
 * the flags captured at construction.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda7 implements Function2 {
    public final int changed;

    private Object handle(int op, Object... args) {
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 0x16B8: {
                int flags = changed;
                Composer composer = (Composer)args[0];
                ((Integer)args[1]).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The integer is the restart group's key and must stay the same between
                // compositions so the runtime matches this group.
                Composer group = composer.startRestartGroup(1838123176);
                // Drawing is skipped only when no flags changed and the composer allows skipping;
                // otherwise the theme and content are emitted.
                if (updateChangedFlags == 0 && group.getSkipping()) {
                    group.skipToGroupEnd();
                } else {
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableContent.INSTANCE.getContent(), group, 3072,
                            7);
                }
                // endRestartGroup must pair with startRestartGroup on the same composer, and its
                // result is null when the runtime needs no restart.
                ScopeUpdateScope scope = group.endRestartGroup();
                // Re-runs this content with the updated flags on recomposition
                if (scope != null) {
                    scope.updateScope(new ThemedContentLambda7(updateChangedFlags));
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    public ThemedContentLambda7(int i) {
        this.changed = i;
    }

    public Object dispatch(int i, Object... objArr) {
        return this.handle(i, objArr);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return this.handle(0xA2DDC, obj, obj2);
    }
}
