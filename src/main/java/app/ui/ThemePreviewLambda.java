/*
 * Renders DexPolarisUITheme, wrapping the first lambda of ComposableLambdas16, inside a
 * restartable Compose group when called as a two-argument function with a Composer. It skips the
 * body when no change flag is set and the composer is skipping. When Compose returns a scope, it
 * registers a new instance carrying the updated flags so the group can be rerun later.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemePreviewLambda implements Function2 {
    public final int changed;

    public ThemePreviewLambda(int changed) {
        this.changed = changed;
    }

    // The operation is selected by the argument modulo a runtime key.
    private Object dispatchLocal(int i, Object... objArr) {
        switch (i % (RandomSource.nextInt3() ^ 0xBE4E639F)) {
            case 5816:
                Object obj = objArr[0];
                Object obj2 = objArr[1];
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changed + 1 - (changed & 1) sets bit 0. For example, 4 becomes 5, while 5 stays
                // 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed + 1 - (changed & 1));
                // The group key is fixed, so every run of this lambda opens the same group.
                Composer restartComposer = composer.startRestartGroup(-1650736420);
                if (updateChangedFlags != 0 || !restartComposer.getSkipping()) {
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdas16.INSTANCE.getLambdaFirst(), restartComposer, 3072, 7);
                } else {
                    // Nothing changed and the composer allows skipping, so the previous output is
                    // kept.
                    restartComposer.skipToGroupEnd();
                }
                ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
                // A null scope leaves nothing to register. Otherwise the new instance becomes the
                // restart callback.
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new ThemePreviewLambda(updateChangedFlags));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatchLocal(79292, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }
}
