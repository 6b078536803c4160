/*
 * Callback that hands a destination id to the fragment's navigateTo, together with its nav
 * controller and a false flag.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensCheckAttachmentLillyTempoDialogFragment

class NavigateToFragmentLambda(
    val fragment: G7PensCheckAttachmentLillyTempoDialogFragment,
) : (Int) -> Unit {
    override fun invoke(destinationId: Int) {
        fragment.navigateTo(
            fragment.findNavController(),
            destinationId,
            false,
        )
    }
}
