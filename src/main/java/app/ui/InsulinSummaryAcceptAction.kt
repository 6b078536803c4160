/*
 * Wraps the view model's acceptAction as an (OptionItem) -> Unit value, usable wherever that
 * function type is expected.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.insulinSummaryInfo.InsulinSummaryInfoViewModel

// Forwards an action to InsulinSummaryInfoViewModel.acceptAction.
class InsulinSummaryAcceptAction(private val receiver: InsulinSummaryInfoViewModel) : (OptionItem) -> Unit {
    override fun invoke(item: OptionItem) {
        receiver.acceptAction(item)
    }
}
