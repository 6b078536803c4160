/*
 * Routes a choice from the sensor mismatch dialog: value 1 pops the back stack, and any other
 * value is passed with the fragment's view to navigateTo.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchTypeDialogFragment

class SensorMismatchChoiceHandler(
    @JvmField val fragment: OnboardingSensorMismatchTypeDialogFragment
) : (Int) -> Unit {
    override fun invoke(buttonValue: Int) {
        if (buttonValue == 1) {
            fragment.findNavController().popBackStack()
        } else {
            fragment.navigateTo(fragment.requireView(), buttonValue)
        }
    }
}
