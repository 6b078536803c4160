/*
 * Moves the wrapped fragment's NavController to the destination id given as the argument, passing
 * false as navigateTo's third argument.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNotFlashingGreenLillyTempoDialogFragment

class GlucoseNavigateAction(private val fragment: G7PensNotFlashingGreenLillyTempoDialogFragment) : Function1<Int, Unit> {
    override fun invoke(intValue: Int) {
        this.fragment.navigateTo(this.fragment.findNavController(), intValue, false);
    }
}
