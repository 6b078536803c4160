/*
 * A no-argument callback that passes the fragment's nav controller to its view model's add-device
 * to add-new-pen navigation.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensBrandDetailsFragment

class AddNewPenNavLambda(
    private val fragment: G7PensBrandDetailsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.fromAddDeviceToAddNewPen(
            fragment.findNavController()
        )
    }
}
