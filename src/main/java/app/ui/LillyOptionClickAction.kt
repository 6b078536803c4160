/*
 * Click handler that logs the G7PensGoLillyTransferHistory navigation id through the NavController
 * first, then reports the Lilly option choice to the view model.
 */
package app.ui

import androidx.navigation.NavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensSelectManufacturerViewModel

internal class LillyOptionClickAction(
    val model: IG7PensSelectManufacturerViewModel,
    val controller: NavController,
) : () -> Unit {
    override fun invoke() {
        model.logNavId(controller, ButtonAction.G7PensGoLillyTransferHistory)
        model.onLillyOptionClicked()
    }
}
