/*
 * Kotlin no-argument function bound to one express onboarding activity. Invoking it returns that
 * activity's do-not-disturb feature flag, read through a static accessor.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.express.ExpressOnboardingActivity;

import kotlin.jvm.functions.Function0;

public final class ExpressOnboardingCallback
        implements Function0 {
    /**
     * Captured at construction and passed to the static reader on every call, so the flag always
     * comes from this activity.
     */
    public final ExpressOnboardingActivity activity;

    public ExpressOnboardingCallback(ExpressOnboardingActivity expressOnboardingActivity) {
        this.activity = expressOnboardingActivity;
    }

    private Object handle(int i, Object... objects) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814: {
                // Returns whatever the static reader gives back, boxed as an Object.
                return ExpressOnboardingActivity.readDnDFeatureEnabled(this.activity);
            }
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return handle(520146, new Object[0]);
    }

    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
