/*
 * Adapts a one-argument Kotlin function to the static onDiscoveredDevicesChanged of the onboarding
 * treatment-decisions view model, and returns whatever that method produces.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsTextVersionViewModel;

import kotlin.jvm.functions.Function1;

public final class BooleanToTextFunction implements Function1 {

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                // A non-Boolean argument throws ClassCastException here; null passes the cast.
                return OnboardingTreatmentDecisionsTextVersionViewModel.onDiscoveredDevicesChanged((Boolean)(Object)args[0]);
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    @Override
    public final Object invoke(Object p1) {
        return (Object)dispatchInternal(507901, p1);
    }

}
