/*
 * Compose restartable function that renders the app theme with ComposableLambdaHolder's content
 * lambda. invoke takes a Composer and an Integer, ORs 1 into the stored flags, and opens a restart
 * group whose body is skipped when the updated flags are zero and the composer is skipping. After
 * the group ends, a new instance carrying the updated flags is registered with the scope, so
 * recomposition replays this same body.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeComposable7 implements Function2 {
    public final int changed;

    public ThemeComposable7(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invokeImpl(691592, obj, obj2);
    }

    private Object invokeImpl(int i, Object... consume) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                int flags = changed;
                Composer composer = (Composer) consume[0];
                ((Integer) consume[1]).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Composer restartGroup = composer.startRestartGroup(763681841);
                if (updatedChanged == 0 && restartGroup.getSkipping()) {
                    restartGroup.skipToGroupEnd();
                } else {
                    ComposableLambdaHolder composableLambdaHolder = ComposableLambdaHolder.INSTANCE;
                    // The content comes from a static field of the holder; the local reference to
                    // INSTANCE only makes sure the holder is loaded before the field is read.
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdaHolder.contentLambda, restartGroup, 3456, 3);
                }
                ScopeUpdateScope scope = restartGroup.endRestartGroup();
                if (scope != null) {
                    // A null scope means Compose will not restart this group, so nothing is
                    // registered; otherwise the new instance replays the body with the updated
                    // flags.
                    scope.updateScope(new ThemeComposable7(updatedChanged));
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... consume) {
        return invokeImpl(i, consume);
    }
}
