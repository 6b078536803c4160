/*
 * Dismisses the help dialog fragment only when the callback receives true; false does nothing.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.help.howto.AlertsTextVersionDialogFragment

class DismissOnTrueAction(private val fragment: AlertsTextVersionDialogFragment) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        if (value) {
            fragment.dismiss()
        }
    }
}
