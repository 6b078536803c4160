/*
 * Click handler forwarding a data consent click to the fragment's view model, with null and the
 * fragment's NavController.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensBrandDetailsFragment

class DataConsentClickAction(
    private val fragment: G7PensBrandDetailsFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.onClickDataConsent(null, fragment.findNavController())
    }
}
