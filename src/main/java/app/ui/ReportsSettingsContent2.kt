/*
 * Renders the report settings screen and hands it a ReportsSettingsLambda, newly built around the
 * held view model each time Content runs.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexanalytics.presentation.screen.settings.ReportsSettingsViewModel

@AppStable
class ReportsSettingsContent2(
    val viewModel: ReportsSettingsViewModel,
) {
    @AppStable
    @Composable
    fun Content() {
        ReportSettingsScreen(
            ReportsSettingsLambda(viewModel)
        )
    }

}
