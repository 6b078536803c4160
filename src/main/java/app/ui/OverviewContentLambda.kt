/*
 * Composable content slot for the overview screen. Given the scaffold padding, it reads the
 * current reports state and hands it to SnackbarPanel.showSnackbar, together with the chart and
 * expansion flags, the snackbar state and an action bound to the view model.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexanalytics.presentation.screen.overview.OverviewViewModel
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState

class OverviewContentLambda(
    private val model: OverviewViewModel,
    private val showCharts: Boolean,
    private val expanded: Boolean,
    private val snackbarState: DexSnackbarState,
    private val uiState: State<ReportsState>
) {

    @Composable
    operator fun invoke(values: PaddingValues) {
        // Reading uiState.value inside a composable makes this content recompose whenever the
        // state changes.
        SnackbarPanel.showSnackbar(
            uiState = uiState.value,
            showCharts = showCharts,
            expanded = expanded,
            action = OverviewActionReference(model),
            snackbarState = snackbarState,
            modifier = Modifier.padding(values)
        )
    }
}
