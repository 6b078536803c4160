/*
 * Passes every action, unchanged, to the reports settings view model's acceptAction.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.settings.ReportsSettingsViewModel

internal class ReportsSettingsActionHandler(
    private val viewModel: ReportsSettingsViewModel,
) : (ActionArg) -> Unit {
    override fun invoke(action: ActionArg) {
        viewModel.acceptAction(action)
    }
}
