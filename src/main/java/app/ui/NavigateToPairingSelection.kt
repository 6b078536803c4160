/*
 * Wraps one navigation as a suspend callable: invoking it passes ResourceProvider's
 * actionEditPairingCodeToPairingSelection to the view model's navigateTo.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingEditPairingCodeDialogViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class NavigateToPairingSelection(private val model: OnboardingEditPairingCodeDialogViewModel) {
	suspend operator fun invoke() {
		model.navigateTo(ResourceProvider.actionEditPairingCodeToPairingSelection)
	}
}
