/*
 * Handles acknowledgement on the incomplete pen-setup screen. It marks pen onboarding as running,
 * logs the navigation, and then routes by the pen's brand.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensSetupIncompleteViewModel

class G7PenSetupNavigator {
    suspend operator fun invoke(model: G7PensSetupIncompleteViewModel, navController: NavController) {
        // The status update and the log run before any routing, so they happen even when no
        // destination is chosen.
        model.g7PenOnboardingChecker.setUserStatus(PenUserStatus.RUNNING)
        model.logNavId(navController, ButtonAction.Acknowledge)

        val manufacturer: PenManufacturer? = model.pen?.getPenProfile()?.manufacturer
        // A missing pen, profile or manufacturer makes brand null. Both named brands lead to the
        // same customize-your-pen destination.
        val brand = manufacturer?.let { fromManufacturer(it) }
        when (brand) {
            InsulinPenBrand.PelbeRa -> model.navigateTo(model.g7PenNavigationResource.goFromG7pensSetupIncompleteToCustomizeYourPen())

            InsulinPenBrand.LillyTempo -> model.navigateTo(model.g7PenNavigationResource.goFromG7pensSetupIncompleteToCustomizeYourPen())

            // With no brand, the function returns without navigating.
            null -> Unit
        }
    }
}
