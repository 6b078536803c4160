/*
 * Turns an action id into navigation by finding the dialog fragment's NavController and passing it
 * with the id to the fragment's navigateTo.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertDialogFragment

class InAppAlertNavigator(
    private val fragment: InAppAlertDialogFragment,
) : Function1<Int, Unit> {
    override fun invoke(destinationActionId: Int) {
        val nav = fragment.findNavController()
        fragment.navigateTo(nav, destinationActionId)
    }
}
