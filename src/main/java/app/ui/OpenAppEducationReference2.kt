/*
 * Callback that asks the glucose screen view model to open app education.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class OpenAppEducationReference2(
    private val viewModel: GlucoseScreenViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.openAppEducation()
    }
}
