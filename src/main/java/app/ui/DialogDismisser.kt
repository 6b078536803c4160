/*
 * Dismisses the text version dialog only when called with true; false does nothing.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.help.howto.TreatmentDecisionsTextVersionDialogFragment

class DialogDismisser(val dialog: TreatmentDecisionsTextVersionDialogFragment) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        if (flag) dialog.dismiss()
    }
}
