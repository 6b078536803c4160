/*
 * Navigates the captured fragment to a given destination id, looking up its nav controller again
 * on each call.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.help.howto.TreatmentDecisionsTextVersionDialogFragment

class NavigateToFragmentLambda2(
    val fragment: TreatmentDecisionsTextVersionDialogFragment,
) : Function1<Int, Unit> {
    override fun invoke(destinationId: Int) {
        fragment.navigateTo(fragment.findNavController(), destinationId)
    }
}
