/*
 * Compose restart lambda: invoke(composer, changed) opens a restart group and either skips it or
 * renders DexPolarisUITheme around MainActivity.content. It then registers a new ThemeLambda
 * carrying the updated flags, so Compose can run the block again on recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeLambda implements Function2 {
    /**
     * Changed bitmask captured when Compose schedules this lambda; it drives the skip check, not
     * the Integer passed to invoke.
     */
    public final int $$changed;

    public ThemeLambda(int i) {
        this.$$changed = i;
    }

    private Object renderTheme(int repeat, final Object... args) {
        switch (repeat % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Composer composer = (Composer) args[0];
                Integer num = (Integer) args[1];
                int i = this.$$changed;
                num.intValue();
                // i + 1 - (i & 1) sets the lowest bit of the changed flags
                int i2 = RecomposeScopeImplKt.updateChangedFlags(i + 1 - (i & 1));
                Composer restartGroup = composer.startRestartGroup(-1698767307);
                // Rendering is skipped only when no changed bits remain and the composer reports
                // that it may skip.
                if (i2 == 0 && restartGroup.getSkipping()) {
                    restartGroup.skipToGroupEnd();
                } else {
                    MainActivity mainActivity = MainActivity.INSTANCE;
                    // The theme receives null and false for its first three arguments and
                    // MainActivity.content as the body.
                    ThemeKt.DexPolarisUITheme(null, false, false, MainActivity.content, restartGroup, 3072, 7);
                }
                ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
                // A null scope means Compose needs no restart callback for this group, so none is
                // registered.
                if (endRestartGroup != null) {
                    // The replacement lambda carries i2, so a restart passes the normalised flags
                    // and not the original ones.
                    endRestartGroup.updateScope(new ThemeLambda(i2));
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object variant) {
        return renderTheme(116030, obj, variant);
    }

    public Object dispatch(int status, Object... payload) {
        return renderTheme(status, payload);
    }
}
