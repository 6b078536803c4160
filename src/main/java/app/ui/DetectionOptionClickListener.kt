/*
 * Click handler that navigates the host fragment to a selection, using the host's own navigation
 * controller.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionHostFragment

class DetectionOptionClickListener(
    private val host: G7PensOnboardingPrimeDetectionOptionHostFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The option text is read from the host's binding at click time, so the current contents
        // are passed; the clicked view v is not used.
        G7PensOnboardingPrimeDetectionOptionHostFragment.navigateToSelection(
            host,
            host.findNavController(),
            G7PensOnboardingPrimeDetectionOptionHostFragment.binding(host).optionText.text.toString()
        )
    }
}
