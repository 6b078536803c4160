/*
 * Turns each web view event into a call on the screen view model's onAction handler.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel

class ClarityClinicActionHandler(
    private val viewModel: ClarityClinicScreenViewModel
) : (ClinicWebViewEvent) -> Unit {
    override fun invoke(event: ClinicWebViewEvent) {
        viewModel.onAction(event)
    }
}
