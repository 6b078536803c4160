/*
 * Handles Cancel on the NovoPen type selection screen. It logs the cancel button with the nav
 * controller, then runs the view model's cancel-setup handling.
 */
package app.ui

import androidx.navigation.NavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.IG7PensSelectNovoPenTypeViewModel

class PenTypeCancelAction(
    private val model: IG7PensSelectNovoPenTypeViewModel,
    private val controller: NavController
) : () -> Unit {
    override fun invoke() {
        model.logNavId(controller, ButtonAction.Cancel)
        model.onCancelSetupPress()
    }
}
