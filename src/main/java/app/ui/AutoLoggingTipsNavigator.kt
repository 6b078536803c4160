/*
 * Turns the tips dialog fragment into an Int callback that passes each destination id to the
 * fragment's navigateTo along with its NavController.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensAutomaticLoggingTipsDialogFragment

class AutoLoggingTipsNavigator(
    private val fragment: G7PensAutomaticLoggingTipsDialogFragment
) : (Int) -> Unit {

    override fun invoke(destinationId: Int) {
        fragment.navigateTo(fragment.findNavController(), destinationId)
    }
}
