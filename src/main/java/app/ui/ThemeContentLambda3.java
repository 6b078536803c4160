/*
 * Composable content that draws DexPolarisUITheme around a preview lambda inside a restart group,
 * skipping the group when nothing changed and the composer allows it. After the group ends, a new
 * instance holding the updated flags is registered, so the runtime can invoke this content again
 * on recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContentLambda3 implements Function2 {
    public final int changedFlags;

    public ThemeContentLambda3(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    private Object Theme19(int theme19, Object... args) {
        switch (theme19 % (0xbe4e639f ^ DispatchKey.getSeed())) {
            case 5816: {
                Composer composer = (Composer) args[0];
                Object changed = args[1];
                int flags = this.changedFlags;
                ((Integer) changed).intValue();
                // flags + 1 - (flags & 1) sets the lowest bit, so 0 becomes 1 and 3 stays 3,
                // before updateChangedFlags adjusts it.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags + 1 - (flags & 1));
                Composer restartComposer = composer.startRestartGroup(1551194690);
                // Skipping happens only when no change flags remain and the composer reports that
                // it may skip.
                if (updatedFlags == 0 && restartComposer.getSkipping()) {
                    restartComposer.skipToGroupEnd();
                } else {
                    BooleanArrangementFactory5 singletons = BooleanArrangementFactory5.INSTANCE;
                    ThemeKt.DexPolarisUITheme(null, false, false, BooleanArrangementFactory5.lambdaPreview, restartComposer, 3072, 7);
                }
                ScopeUpdateScope scope = restartComposer.endRestartGroup();
                if (scope != null) {
                    // A null scope means no restart is needed; otherwise the new instance carries
                    // the updated flags into the next invocation.
                    scope.updateScope(new ThemeContentLambda3(updatedFlags));
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Theme19(1071218, composer, changed);
    }

    public Object AppCompatActivity(int i, Object... args) {
        return Theme19(i, args);
    }
}
