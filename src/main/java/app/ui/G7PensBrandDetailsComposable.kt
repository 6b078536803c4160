/*
 * Builds the insulin-pen brand details scaffold from the fragment's view model. Each navigation or
 * device action is a lambda object that holds the fragment, and the displayed texts come from
 * view-model getters.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensBrandDetailsFragment
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensBrandDetailsViewModel

@Composable
fun G7PensBrandDetailsComposable(g7PensBrandDetailsFragment: G7PensBrandDetailsFragment) {
    val view = g7PensBrandDetailsFragment.view
    // Nothing is composed while the fragment has no view, which is the case before its view is
    // created or after it is destroyed.
    if (view == null) {
        return
    }
    val viewModel: G7PensBrandDetailsViewModel = g7PensBrandDetailsFragment.getViewModel()
    val addNewDeviceToolbarTitle: Int = viewModel.getAddNewDeviceToolbarTitle()
    // The when expression has no else branch, so it must cover every brand. Lilly Tempo gets the
    // product-instructions text, PelbeRa gets the partner-review text, and a new brand value must
    // be added here before it compiles.
    val pluggable = when (viewModel.g7PenNavigationResource.insulinPenBrand) {
        InsulinPenBrand.LillyTempo -> viewModel.seeProductInstructionsPenText
        InsulinPenBrand.PelbeRa -> viewModel.reviewPartnerText
    }
    // The brand-specific text chosen above becomes the title of the add-new-pen button.
    ScaffoldHelpers.ScaffoldScreen(
        title = addNewDeviceToolbarTitle,
        navigateUp = BackNavigationAction7(g7PensBrandDetailsFragment),
        onBoardingOverviewNavigator = OnBoardingOverviewNavigator(g7PensBrandDetailsFragment),
        navigateToDataConsent = DataConsentClickAction(g7PensBrandDetailsFragment),
        addNewPenButtonTitle = pluggable,
        addNewDeviceAddManufacturerText = viewModel.getAddNewDeviceAddManufacturerText(),
        navigateToNextPenPairingScreen = AddNewPenNavLambda(g7PensBrandDetailsFragment),
        addNewDeviceRemoveManufacturerText = viewModel.getAddNewDeviceRemoveManufacturerText(),
        forgetAllDevices = ForgetAllDevicesAction(g7PensBrandDetailsFragment),
        addNewDeviceBottomDescription = viewModel.getAddNewDeviceBottomDescription()
    )
}
