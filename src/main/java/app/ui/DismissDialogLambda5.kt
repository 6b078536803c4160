/*
 * Boolean callback that dismisses the fragment's dialog only when passed true; false does nothing.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxUnitsHostDialogFragment

class DismissDialogLambda5(dialogFragment: G7PensPrimeMaxUnitsHostDialogFragment) : (Boolean) -> Unit {
    @JvmField val dialogFragment: G7PensPrimeMaxUnitsHostDialogFragment = dialogFragment

    override fun invoke(dismiss: Boolean) {
        if (dismiss) {
            // requireDialog throws IllegalStateException when the fragment currently has no
            // dialog.
            dialogFragment.requireDialog().dismiss()
        }
    }
}
