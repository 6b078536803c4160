/*
 * Click listener that calls the fragment's view model cancelClicked on any click and ignores which
 * view was tapped.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxUnitsHostDialogFragment

class MaxUnitsCancelClickListener(private val fragment: G7PensPrimeMaxUnitsHostDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.cancelClicked()
    }
}
