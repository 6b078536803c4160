/*
 * Callback that takes an Int and passes it, together with the dialog fragment's own navigation
 * controller, to that fragment's navigateTo.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.help.howto.TreatmentDecisionsTextVersionDialogPart3Fragment

class TreatmentDecisionsNavigator2(
    private val dialog: TreatmentDecisionsTextVersionDialogPart3Fragment,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        dialog.navigateTo(dialog.findNavController(), p1)
    }
}
