/*
 * Restartable Compose lambda that renders the app theme from ThemeKt around
 * ComposableLambdas.themeContent, skipping the body when the composer allows it. After composing,
 * it registers a fresh instance carrying the updated changed flags as the restart action.
 * Recomposition then re-enters through invoke and follows the same path.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeComposable3 implements Function2 {
    public final int changed;

    public ThemeComposable3(int changed) {
        this.changed = changed;
    }

    private Object dispatchInvoke(int n, Object... objArr) {
        int n0 = RandomSource.nextInt3() ^ 0xbe4e639f;
        switch (n % n0) {
            case 5816: {
                int changedFlags = changed;
                Composer composer = (Composer) objArr[0x00];
                ((Integer) objArr[0x01]).intValue();
                int n2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Composer composer0 = composer.startRestartGroup(217050555);
                // The body is skipped only when no changed flags remain and the composer reports
                // skipping; otherwise the theme is composed.
                if (n2 == 0 && composer0.getSkipping()) {
                    composer0.skipToGroupEnd();
                } else {
                    ComposableLambdas lambdas = ComposableLambdas.INSTANCE;
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdas.themeContent, composer0, 3072, 7);
                }
                ScopeUpdateScope scope = composer0.endRestartGroup();
                // A null scope means no restart is needed, so no new instance is registered.
                if (scope != null) {
                    scope.updateScope(new ThemeComposable3(n2));
                }
                return Unit.INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return (Object) dispatchInvoke(605870, p0, p1);
    }

    public Object dispatch(int n, Object... objArr) {
        return dispatchInvoke(n, objArr);
    }
}
