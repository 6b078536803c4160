/*
 * Routes clicks on the attached view to the dialog's view model saveClicked call, ignoring which
 * view was clicked.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxUnitsHostDialogFragment

class PrimeMaxUnitsSaveClick(private val dialog: G7PensPrimeMaxUnitsHostDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.viewModel.saveClicked()
    }
}
