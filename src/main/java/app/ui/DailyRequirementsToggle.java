/*
 * Adapts a one-argument Kotlin callback to DailyRequirementsFragment.onSetupCancelled. It passes
 * the bound fragment and the callback argument, cast to Boolean.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.dailyrequirements.DailyRequirementsFragment;

import kotlin.jvm.functions.Function1;

public final class DailyRequirementsToggle implements Function1 {
    public final DailyRequirementsFragment fragment;

    public DailyRequirementsToggle(DailyRequirementsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final Object invoke(Object p0) {
        return (Object)this.handle(0x4C29D, p0);
    }

    private Object handle(int magic, Object... args) {
        switch (magic % (0xBE4E639F ^ RandomSource.key())) {
            case 5815: {
                Object p0 = (Object)args[0];
                // A non-Boolean argument fails the cast with ClassCastException. Otherwise the
                // fragment method's result is returned unchanged.
                return DailyRequirementsFragment.onSetupCancelled(fragment, (Boolean)p0);
            }
            // Unmatched reductions return null without calling the fragment.
            default: return null;
        }
    }

    public Object dispatch(int magic, Object... args) { return handle(magic, args); }
}
