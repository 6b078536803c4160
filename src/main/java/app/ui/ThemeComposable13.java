/*
 * Restartable Compose body that emits the app theme wrapped around the onboarding lambda from
 * BtoOnboardingComposables. It opens a restart group and either emits the themed content or skips
 * to the group end. On closing the group it registers a new ThemeComposable13 with the updated
 * flags, so the runtime can call it again on recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeComposable13 implements Function2 {
    /**
     * Change flags from the caller, used to compute this group's flags.
     */
    public final int changed;

    public ThemeComposable13(int i) {
        this.changed = i;
    }

    // Selects the operation by call key, reduced modulo a runtime-derived divisor.
    private Object route(int i, Object[] objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Object obj = objArr[0];
                Object obj2 = objArr[1];
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changed + 1 - (changed & 1) sets the lowest bit: 0 becomes 1, 6 becomes 7, and 7
                // stays 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed + 1 - (changed & 1));
                Composer startRestartGroup = composer.startRestartGroup(-825938833);
                // Content is skipped only when the computed flags are zero and the composer
                // reports that it may skip.
                if (!((changedFlags == 0) && startRestartGroup.getSkipping())) {
                    BtoOnboardingComposables btoOnboardingComposables = BtoOnboardingComposables.INSTANCE;
                    // The three leading theme arguments are fixed null and false values, with the
                    // onboarding lambda passed as the content.
                    ThemeKt.DexPolarisUITheme(null, false, false, BtoOnboardingComposables.btoOnboardingLambda, startRestartGroup, 3456, 3);
                } else {
                    startRestartGroup.skipToGroupEnd();
                }
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    // A non-null scope receives a new instance carrying changedFlags, so a later
                    // recomposition reruns this body with those flags.
                    endRestartGroup.updateScope(new ThemeComposable13(changedFlags));
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return route(961004, new Object[]{obj, obj2});
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
