/*
 * Wraps an ExpressOnboardingActivity in a no-argument Kotlin function. Calling the function reads
 * that activity's critical-alerts setting through the static
 * ExpressOnboardingActivity.readCriticalAlertsEnabled.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.express.ExpressOnboardingActivity;

import kotlin.jvm.functions.Function0;

public final class ExpressActivityProvider implements Function0 {
    /**
     * Held for the wrapper's lifetime and passed as the only argument each time.
     */
    public final ExpressOnboardingActivity activity;

    public ExpressActivityProvider(ExpressOnboardingActivity expressOnboardingActivity) {
        this.activity = expressOnboardingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatchInvoke(679344);
    }

    public Object dispatch(final int _methodId, Object... args) {
        return dispatchInvoke(_methodId, args);
    }

    // Runs the operation selected by the code.
    private Object dispatchInvoke(final int flags, Object... args) {
        switch (flags % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                // The result is returned unchanged, so the caller of invoke gets whatever this
                // static method yields.
                return ExpressOnboardingActivity.readCriticalAlertsEnabled(this.activity);
            default:
                return null;
        }
    }
}
