/*
 * Handles a click by reading the host fragment's text field and forwarding that text, with the
 * fragment and its navigation controller, to the fragment class's navigateTo helper.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionHostFragment

class PrimeDetectionClickListener(val fragment: G7PensOnboardingPrimeDetectionOptionHostFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // The text is read at click time, so navigateTo gets the field's current contents.
        G7PensOnboardingPrimeDetectionOptionHostFragment.navigateTo(fragment,
                                                                    fragment.findNavController(),
                                                                    G7PensOnboardingPrimeDetectionOptionHostFragment.getBinding(fragment).textField.getText()!!.toString())
    }
}
