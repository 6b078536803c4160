/*
 * Adapts the fragment's navigation into a callback that takes PhoneConflictArgs: each call looks
 * up the fragment's NavController and passes it, with the arguments, to navigateTo.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.activationcode.BtoOnboardingActivationCodeFragment

internal class NavigateToActivationCodeLambda(fragment: BtoOnboardingActivationCodeFragment) : (PhoneConflictArgs) -> Unit {
    private val fragment: BtoOnboardingActivationCodeFragment

    init {
        this.fragment = fragment
    }

    override operator fun invoke(it: PhoneConflictArgs) {
        // The controller is looked up at call time, so the fragment must be attached to a
        // navigation host whenever the callback runs.
        fragment.navigateTo(fragment.findNavController(), it)
    }
}
