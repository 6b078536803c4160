package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.BtoOnboardingGetStartedFragment

// Forwards the given destination to the fragment's navigation
class BtoOnboardingNavigateLambda(
    private val fragment: BtoOnboardingGetStartedFragment,
) : (PhoneConflictArgs) -> Unit {
    override fun invoke(args: PhoneConflictArgs): Unit = fragment.navigateTo(args)
}
