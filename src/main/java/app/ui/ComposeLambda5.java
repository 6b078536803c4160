/*
 * A Compose restart lambda for the onboarding screen. When invoked with a Composer and an unused
 * int, it opens a restart group and renders OnboardingContent with default arguments unless the
 * group may be skipped. It then closes the group and hands the runtime a new instance of itself to
 * re-run on recomposition. invoke and dispatch both feed dispatchInvoke, which picks its branch
 * from the key modulo a runtime-computed divisor and returns null for any other result.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda5 implements Function2 {
    /**
     * The changed bits given to the runtime when this group restarts; the restart path passes in
     * the value computed during the previous run.
     */
    public final int changedFlags;

    public ComposeLambda5(int i) {
        this.changedFlags = i;
    }

    private Object dispatchInvoke(int i, Object... objectArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                Object obj = objectArr[0];
                Object obj2 = objectArr[1];
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = this.changedFlags;
                Composer startRestartGroup = composer.startRestartGroup(1880770193);
                // Bit 0 is forced on before the runtime normalises the flags; the result decides
                // whether to skip and is also carried into the replacement lambda.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                if (updateChangedFlags != 0 || !startRestartGroup.getSkipping()) {
                    // The trailing 0 and 7 mean no changed bits and a default mask of 0b111 for
                    // the three parameters passed as null, so each takes its declared default.
                    OnboardingScreens2.OnboardingContent(null, null, null, startRestartGroup, 0, 7);
                } else {
                    startRestartGroup.skipToGroupEnd();
                }
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                // endRestartGroup returns null when nothing in the group read observable state, so
                // no restart lambda is registered.
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new ComposeLambda5(updateChangedFlags));
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return dispatchInvoke(226244, obj, obj2);
    }

    public Object dispatch(int i, Object... objectArr) {
        return dispatchInvoke(i, objectArr);
    }
}
