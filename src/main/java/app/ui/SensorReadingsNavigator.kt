/*
 * Turns an Int action id into navigation on the help dialog fragment, passing the fragment's own
 * NavController and the id to its navigateTo.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorReadingsTextVersionDialogPart2Fragment

class SensorReadingsNavigator(private val fragment: SensorReadingsTextVersionDialogPart2Fragment) : (Int) -> Unit {
    override fun invoke(action: Int) = Unit.also {
        // findNavController throws IllegalStateException when the fragment has no NavController,
        // so invoke only while it is hosted.
        fragment.navigateTo(fragment.findNavController(), action)
    }
}
