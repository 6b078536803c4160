/*
 * Function object that passes a no-argument call to the view model's back handler, along with the
 * stored NavController.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.IG7PensOnboardingPelbeRaHowItWorksViewModel

class OnBackClickedAction(
    val model: IG7PensOnboardingPelbeRaHowItWorksViewModel,
    val controller: NavController) :
() -> Unit {
    override fun invoke() {
        model.onBackClicked(controller)
    }
}
