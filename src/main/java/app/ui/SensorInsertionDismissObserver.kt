/*
 * Observes a Boolean and closes the captured dialog fragment when the value is true.
 */
package app.ui

import androidx.lifecycle.Observer

import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorInsertionDialogFragmentTwo

class SensorInsertionDismissObserver(
        private val fragment: SensorInsertionDialogFragmentTwo
) : Observer<Boolean> {

    override fun onChanged(shouldDismiss: Boolean) {
        // A false value does nothing, so the dialog stays open.
        if (shouldDismiss) {
            fragment.dismiss()
        }
    }

}
