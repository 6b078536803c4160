/*
 * On click, gets the fragment's nav controller and the bound input's current text, then passes
 * both to the fragment's prime-detection opener; the binding must still exist at click time.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionHostFragment

class PrimeDetectionClickListener7(val fragment: G7PensOnboardingPrimeDetectionOptionHostFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        G7PensOnboardingPrimeDetectionOptionHostFragment.`access$openPrimeDetection`(fragment, fragment.findNavController(), G7PensOnboardingPrimeDetectionOptionHostFragment.`access$getBinding`(fragment).input.getText().toString())
    }
}
