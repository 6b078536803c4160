/*
 * Runs a restartable Compose group that renders ScreenComposablesKt.onboardingScreen for a
 * G7PenOnBoardingConfig. The call takes a set of callback objects, a title built from string
 * resources, and a NovoPenMedicationProvider. When the flags are zero and the composer is
 * skipping, it skips to the group end instead. In every case it then closes the group and
 * registers a new instance with the updated flags, so the group can be recomposed later.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;

import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restartable composable body for the G7 pen onboarding screen.
 */
public final class G7PenOnboardingScreen implements Function2 {
    /**
     * Changed-flags bits from the caller, reused when the restart instance is built.
     */
    public final int $$changed;

    public G7PenOnboardingScreen(int i) {
        this.$$changed = i;
    }

    private Object onboardingScreenProviders(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                {
                    Object obj = objArr[0];
                    Object obj2 = objArr[1];
                    int flagsCopy = this.$$changed;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // flagsCopy + 1 - (flagsCopy & 1) sets bit 0 without carrying: 4 gives 4 + 1 -
                    // 0 = 5, and 5 gives 5 + 1 - 1 = 5, the same as flagsCopy | 1.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flagsCopy + 1 - (flagsCopy & 1));
                    // Fixed group key; on every path it must be closed by the endRestartGroup call
                    // below.
                    Composer startRestartGroup = composer.startRestartGroup(-1540523011);
                    if (updateChangedFlags != 0 || !startRestartGroup.getSkipping()) {
                        // The inner stringResource resolves the detail text first and passes it as
                        // the only format argument of the title resource. The integers after the
                        // composer are Compose change flags, passed as fixed values.
                        ScreenComposablesKt.onboardingScreen(new G7PenOnBoardingConfig(), 10, new NotNullStringCheck(),
                                new DateConsumer2(), new UnitLambda37(), new DateRangeComparator(), new UnitAction47(),
                                new UnitFunction6(), new NoOpAction14(),
                                StringResources_androidKt.stringResource(StandaloneEntryPoint.onboardingTitleRes,
                                new Object[]{StringResources_androidKt.stringResource(StandaloneEntryPoint.onboardingDetailRes,
                                startRestartGroup, 0)}, startRestartGroup, 64), new NovoPenMedicationProvider(),
                                startRestartGroup, 115043768, NovoPenMedicationProvider.defaultMask, 0);
                    } else {
                        startRestartGroup.skipToGroupEnd();
                    }
                    ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                    // A null scope means nothing read in this group can trigger a restart, so no
                    // new instance is registered.
                    if (endRestartGroup != null) {
                        endRestartGroup.updateScope(new G7PenOnboardingScreen(updateChangedFlags));
                    }
                    return Unit.INSTANCE;
                }
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The composer and the changed-int are passed on in that order.
        return onboardingScreenProviders(703838, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return onboardingScreenProviders(i, objArr);
    }
}
