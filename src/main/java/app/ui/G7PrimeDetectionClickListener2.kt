/*
 * Click listener for the prime detection option host fragment that logs the click and then
 * navigates to the prime detection more-information destination.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionHostFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class G7PrimeDetectionClickListener2(private val hostFragment: G7PensOnboardingPrimeDetectionOptionHostFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        hostFragment.viewModel.apply {
            logNavId(view)
            navigateTo(ResourceProvider.actionFromOnboardingPrimeOptionToPrimeDetectionMoreInformation)
        }
    }
}
