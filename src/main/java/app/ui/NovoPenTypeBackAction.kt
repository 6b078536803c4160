/*
 * Back-button handler for the NovoPen type selection screen: logs the navigation, then lets the
 * view model handle the press.
 */
package app.ui

import androidx.navigation.NavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.IG7PensSelectNovoPenTypeViewModel

class NovoPenTypeBackAction(
    private val model: IG7PensSelectNovoPenTypeViewModel,
    private val controller: NavController
) : Function0<Unit> {

    override fun invoke() {
        model.logNavId(controller, ButtonAction.Back)
        model.onBackPress()
    }
}
