/*
 * Click handler for the prime max time gap dialog: it records a Cancel button press for that
 * screen, then dismisses the dialog.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxTimeGapHostDialogFragment

class PrimeGapDialogDismissListener(private val dialogFragment: G7PensPrimeMaxTimeGapHostDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        dialogFragment.viewModel.bulkDataLogger.buttonPress(ScreenName.G7PensPrimeMaxGapDialog, ButtonName.Cancel)
        // requireDialog throws IllegalStateException if the fragment has no dialog.
        dialogFragment.requireDialog().dismiss()
    }
}
