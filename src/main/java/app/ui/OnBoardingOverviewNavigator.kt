/*
 * A no-argument callback that has the fragment's view model navigate to the onboarding overview
 * using the fragment's nav controller.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensBrandDetailsFragment

class OnBoardingOverviewNavigator(private val fragment: G7PensBrandDetailsFragment) :
    Function0<Unit> {

    override fun invoke() {
        val viewModel = fragment.viewModel

        viewModel.fromAddNewDeviceHowItWorksToOnBoardingOverview(
            null,
            fragment.findNavController()
        )
    }
}
