/*
 * Click listener that passes the input field's current text, with the fragment's navigation
 * controller, to the fragment's detection handler.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionHostFragment

class PrimeDetectionClickListener5(
    private val fragment: G7PensOnboardingPrimeDetectionOptionHostFragment,
) : View.OnClickListener {
    override fun onClick(view: View) = fragment.run {
        handleDetection(findNavController(), binding.input.text.toString())
    }
}
