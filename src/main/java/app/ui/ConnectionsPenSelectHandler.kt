package app.ui

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class ConnectionsPenSelectHandler(val viewModel: ConnectionsScreenViewModel) :
    (PenBrandMenuItem) -> Unit {
    override fun invoke(menuItem: PenBrandMenuItem) {
        // The chosen brand is stored on the onboarding config before any check, so it is set even
        // when the error dialog is shown.
        viewModel.g7PenOnBoardingConfig.insulinPenBrand = menuItem.penBrand
        viewModel.bulkDataLogger.uiControlPress(
            when (menuItem.penBrand) {
                InsulinPenBrand.LillyTempo -> UiControl.G7PensLillyTempoAvailableCard
                InsulinPenBrand.PelbeRa -> UiControl.G7PensPelbeRaAvailableCard
            }, ScreenName.Connections, menuItem.penBrand.brand
        )
        // A null device list counts as no active device. Only a non-empty list blocks the other
        // brand.
        val isPelbeRaDeviceActive = (viewModel.g7PensRepository.novoPenDevices.value
            ?.isNotEmpty() == true)
        val isLillyTempoDeviceActive = (viewModel.g7PensRepository.lillyTempoPenDevices.value
            ?.isNotEmpty() == true)
        val navigationAction = when (menuItem.penBrand) {
            InsulinPenBrand.LillyTempo -> when {
                // 1a) All G7+Novo/Lilly pens are mutually exclusive
                isPelbeRaDeviceActive -> viewModel.g7pensNavigationResource.goFromConnectionsToG7pensIsBondedNovoOrLillyErrorDialogFragment()
                // 1b) Already bonded to a Lilly device, show re-review consent
                viewModel.isLillyTempoDeviceActive.value == true -> viewModel.g7pensNavigationResource.actionFromConnectionsToReReviewConsent
                // 1c) Haven't bonded to a Lilly device yet, so show get started
                else -> viewModel.g7pensNavigationResource.actionFromConnectionsToGetStarted
            }

            InsulinPenBrand.PelbeRa -> when {
                // 2a) All G7+Novo pens are mutually exclusive
                isLillyTempoDeviceActive -> viewModel.g7pensNavigationResource.goFromConnectionsToG7pensIsBondedNovoOrLillyErrorDialogFragment()
                // 2b) Check if phone supports NFC to connect with Novo Pen
                !viewModel.g7PenOnboardingChecker.isNfcSupported() -> viewModel.g7pensNavigationResource.actionFromConnectionsToNFCNotAvailable
                // All checks passed, continue to the Novo pen overview
                else -> {
                    // Only this path resets syncDoses. The other paths leave it unchanged.
                    viewModel.g7PenOnBoardingConfig.syncDoses = false
                    viewModel.g7pensNavigationResource.goFromConnectionsToOverViewNovoPen()
                }
            }
        }
        viewModel.navigateTo(navigationAction)
    }
}
