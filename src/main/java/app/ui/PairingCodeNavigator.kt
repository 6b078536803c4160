/*
 * Callback that navigates the pairing-code dialog fragment to an integer destination.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.glucose.screenstates.EditPairingCodeDialogFragment

internal class PairingCodeNavigator(
    private val fragment: EditPairingCodeDialogFragment
) : (Int) -> Unit {

    override fun invoke(direction: Int) {
        // Looked up on each call, and findNavController throws if the fragment is not inside a
        // navigation host.
        val navController = fragment.findNavController()
        fragment.navigateTo(navController, direction)
    }
}
