/*
 * Click action that asks the fragment's view model to open the forget-all-devices dialog,
 * navigating with the fragment's NavController.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensBrandDetailsFragment

class ForgetAllDevicesAction(
    private val fragment: G7PensBrandDetailsFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.goToForgetAllDevicesDialogFragment(null, fragment.findNavController())
    }
}
