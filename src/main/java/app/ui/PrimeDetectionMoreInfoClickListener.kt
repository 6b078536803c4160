/*
 * Handles a tap on the prime detection more-info control by logging the tapped view through the
 * fragment's view model and then navigating to the more-information destination.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeDetectionSettingsHostFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class PrimeDetectionMoreInfoClickListener(
    private val fragment: G7PensPrimeDetectionSettingsHostFragment
) : View.OnClickListener {

    override fun onClick(it: View) {
        // The view model is read from the fragment at click time.
        val viewModel = fragment.viewModel
        viewModel.logNavId(it)
        viewModel.navigateTo(
            ResourceProvider.actionFromActiveDeviceToPrimeDetectionMoreInformation
        )
    }
}
