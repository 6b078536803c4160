/*
 * Adapts a one-argument Kotlin function to DailyRequirementsFragment. invoke casts its argument to
 * Boolean and returns onReloginRequested for the stored fragment and that value. The call goes
 * through dispatchPrivate, which returns null for an unmatched remainder.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.dailyrequirements.DailyRequirementsFragment;

import kotlin.jvm.functions.Function1;

public final class DailyRequirementsCallback implements Function1 {
    public final DailyRequirementsFragment fragment;

    public DailyRequirementsCallback(DailyRequirementsFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatchPrivate(int code, Object... args) {
        switch (code % (0xBE4E639F ^ DispatchSeed.value())) {
            case 5815:
                Object p0 = args[0];
                // A non-Boolean argument makes this cast throw ClassCastException; null passes the
                // cast unchanged.
                return DailyRequirementsFragment.onReloginRequested(fragment, (Boolean) p0);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object value) {
        return dispatchPrivate(1009987, value);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchPrivate(code, args);
    }
}
