/*
 * Renders the all-reports screen. The composable reads the current reports state and passes it to
 * DoseList, together with both flags, the view model wrapped in an action reference, and the
 * screen modifier.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexanalytics.presentation.screen.allreports.AllReportsViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class AllReportsContentLambda(
    private val model: AllReportsViewModel,
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val uiState: State<ReportsUiState>,
) {
    @Composable
    fun AllReportsScreen(values: PaddingValues) {
        // Padding is applied before the background, so the padded inset area stays unpainted and
        // only the inner region gets the primary background.
        val modifier =
            Modifier
                .padding(values)
                .background(DexPolarisUITheme.colorScheme.backgroundPrimary)
                .fillMaxSize()
        val value by uiState
        DoseList(value, flag1, flag2, AllReportsActionRef(model), modifier)
    }
}
