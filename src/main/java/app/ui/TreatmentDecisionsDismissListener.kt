/*
 * Callback that dismisses the given dialog fragment only when called with true; false leaves it
 * open.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.help.howto.TreatmentDecisionsTextVersionDialogPart3Fragment

class TreatmentDecisionsDismissListener(
    val fragment: TreatmentDecisionsTextVersionDialogPart3Fragment
) : (Boolean) -> Unit {

    override fun invoke(isExiting: Boolean) {
        if (isExiting) {
            fragment.dismiss()
        }
    }
}
