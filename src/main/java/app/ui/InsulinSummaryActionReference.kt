/*
 * Wraps an untyped receiver as a one-argument function over option items.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.insulinSummaryInfo.InsulinSummaryInfoViewModel

// Bound reference to InsulinSummaryInfoViewModel.acceptAction.
class InsulinSummaryActionReference(@JvmField val receiver: Any?) : (OptionItem) -> Unit {
    /**
     * The cast throws if the receiver is null or not that view model.
     */
    override fun invoke(optionItem: OptionItem) {
        (receiver as InsulinSummaryInfoViewModel).acceptAction(optionItem)
    }
}
