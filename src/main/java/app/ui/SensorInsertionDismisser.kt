/*
 * Dismisses the held dialog whenever it is invoked with true.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorInsertionDialogFragmentOne

class SensorInsertionDismisser(
    private val dialog: SensorInsertionDialogFragmentOne,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // The unchecked cast throws for null or for any non-Boolean value.
        if (value as Boolean) {
            dialog.dismiss()
        }
    }
}
