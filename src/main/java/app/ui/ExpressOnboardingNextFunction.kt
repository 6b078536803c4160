package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.ExpressOnboardingActivity

// Class: ExpressOnboardingNextFunction
// Base: Function0<Unit>
// Role: Calls the activity's onNext.
class ExpressOnboardingNextFunction(val activity: ExpressOnboardingActivity) : Function0<Unit> {
    override fun invoke() {
        activity.onNext()
    }
}
