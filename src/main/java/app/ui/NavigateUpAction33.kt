/*
 * Callback that asks the bottom sheet fragment's view model to navigate up.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoLogDoseBottomSheetFragment

class NavigateUpAction33(private val fragment: BtoLogDoseBottomSheetFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.navigateUp()
    }
}
