/*
 * Callback that forwards phone-conflict arguments to the compatibility dialog fragment's
 * navigateTo, and holds the fragment for as long as it lives.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.BtoOnboardingCompatibilityDialogFragment

internal class NavigateToDestinationAction3(val fragment: BtoOnboardingCompatibilityDialogFragment) : (PhoneConflictArgs) -> Unit {
    override fun invoke(p1: PhoneConflictArgs) {
        fragment.navigateTo(p1)
    }
}
