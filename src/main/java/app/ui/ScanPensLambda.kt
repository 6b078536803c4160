package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingPairingSearchLillyTempoViewModel

/**
 * ScanPensLambda is used to scan for Lilly pens.
 */
class ScanPensLambda(private val viewModel: G7PensOnBoardingPairingSearchLillyTempoViewModel) {

    /**
     * invoke calls the g7PensRepository and requests a scan for Lilly pens with a value of 20.0
     */
    suspend operator fun invoke() {
        viewModel.g7PensRepository.scanForPens(PenManufacturer.Lilly, 20.0)
    }
}
