/*
 * Callback that dismisses the held TimeLossDialog only when given true; false or null leaves the
 * dialog open.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.screenstates.TimeLossDialog

class TimeLossDialogDismisser(private val dialog: TimeLossDialog) : Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        if (p1 == true) dialog.dismiss()
    }
}
