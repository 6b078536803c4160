/*
 * Wraps a SensorInsertionDialogFragmentThree in a Boolean callback that dismisses the fragment on
 * true and does nothing on false.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorInsertionDialogFragmentThree

class DismissDialogLambda2(private val fragment: SensorInsertionDialogFragmentThree) : Function1<Boolean, Unit> {
    override fun invoke(shouldDismiss: Boolean) {
        if (shouldDismiss) {
            fragment.dismiss()
        }
    }
}
