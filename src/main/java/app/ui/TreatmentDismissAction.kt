/*
 * A callback that dismisses the second treatment-decisions text-version dialog when passed true
 * and does nothing on false.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.help.howto.TreatmentDecisionsTextVersionDialogPart2Fragment

class TreatmentDismissAction(
    @JvmField val fragment: TreatmentDecisionsTextVersionDialogPart2Fragment
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            fragment.dismiss()
        }
    }
}
