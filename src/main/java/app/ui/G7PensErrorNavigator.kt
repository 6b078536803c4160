/*
 * Turns a destination id into navigation: each call forwards the id to the dialog's navigateTo,
 * using the dialog's own nav controller.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensConnectionErrorDialogFragment

internal class G7PensErrorNavigator(
    private val dialogFragment: G7PensConnectionErrorDialogFragment
) : (Int) -> Unit {

    override fun invoke(destinationId: Int) {
        dialogFragment.navigateTo(dialogFragment.findNavController(), destinationId)
    }
}
