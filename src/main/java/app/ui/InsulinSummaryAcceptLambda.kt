/*
 * Callback that wraps the captured enabled flag in FlagState and passes it to the view model's
 * acceptAction.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.insulinSummaryInfo.InsulinSummaryInfoViewModel

internal class InsulinSummaryAcceptLambda(
    val viewModel: InsulinSummaryInfoViewModel,
    val enabled: Boolean,
) : () -> Unit {
    override fun invoke() {
        viewModel.acceptAction(FlagState(enabled))
    }
}
