/*
 * Wraps a fragment as a no-argument function that, each time it is called, navigates up one
 * destination from that fragment's NavController.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.pairing.express.StartNewSensorGraphFragment

class NavigateUpAction36(private val bool: StartNewSensorGraphFragment) : () -> Unit {
    override fun invoke() {
        bool.findNavController().navigateUp()
    }
}
