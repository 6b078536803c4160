/*
 * Composable lambda that draws the app theme around PreviewLambdas.content inside a Compose
 * restart group. invoke receives the Composer and a flags Integer, but the group logic uses the
 * flags stored at construction. When those flags are zero and the composer allows skipping, the
 * body is skipped. Otherwise the theme is drawn. The scope returned by endRestartGroup gets a new
 * instance carrying the updated flags, so Compose can rerun the same lambda on recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemePreview2 implements Function2 {
    public final int changedFlags;
    public ThemePreview2(int i) { changedFlags = i; }
    private Object dispatchPreview(int sel, Object... a) {
        switch (sel % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                Composer p0 = (Composer) a[0];
                int i = ((Integer) a[1]).intValue();
                final int i2 = changedFlags;
                int i3 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                Composer $composer = p0.startRestartGroup(237566192);
                if (i3 == 0 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    PreviewLambdas singletons = PreviewLambdas.INSTANCE;
                    ThemeKt.DexPolarisUITheme(null, false, false, PreviewLambdas.content, $composer, 3072, 7);
                }
                ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new ThemePreview2(i3));
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }
    @Override public final Object invoke(Object p0, Object p1) { return dispatchPreview(422180, p0, p1); }
    public Object dispatch(int sel, Object... a) { return dispatchPreview(sel, a); }
}
