/*
 * Sends every action to the fragment's view model, but first releases one input field's focus when
 * the action is a Badge with a tag.
 */
package app.ui

import androidx.compose.ui.focus.FocusRequester

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.activationcode.BtoOnboardingActivationCodeFragment

class ActivationCodeActionHandler(
    val `$inputFieldsFocusRequesters`: List<FocusRequester>,
    val `this$0`: BtoOnboardingActivationCodeFragment
) : (EmptyMarker12) -> Unit {
    override fun invoke(p1: EmptyMarker12) {
        if (p1 is Badge && p1.tag !== null) {
            // count is used as an index into the requester list, so it must be in range.
            `$inputFieldsFocusRequesters`[p1.count].freeFocus()
        }
        `this$0`.viewModel.onAction(p1)
    }
}
