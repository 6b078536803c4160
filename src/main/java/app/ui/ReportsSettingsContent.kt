/*
 * Renders the report settings list from the current state inside the given padding, with
 * actionRef(model) supplying its actions.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexanalytics.presentation.screen.settings.ReportsSettingsViewModel

@Composable
internal fun ReportSettingsContent(model: ReportsSettingsViewModel, uiState: State<ReportSettingsState>, values: PaddingValues) {
  // Reading uiState.value during composition makes this recompose whenever the state changes.
  ReportSettingsList(uiState.value, actionRef(model), modifier = Modifier.padding(values))
}
