/*
 * Collects the nav controller, insets, app bar config and callbacks a settings screen needs, and
 * renders the medication detail screen with them when invoked from composition. The three
 * navigation actions are rebuilt from navController on each invocation. The string, boolean,
 * trend-settings and navigate callbacks are passed through unchanged.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

class SettingsScreenContent7 (
    val navController: NavHostController,
    val windowInsets: WindowInsets,
    val topAppBarConfig: TopAppBarConfig,
    val onStringResult: (String) -> Unit,
    val onBooleanChange: (Boolean) -> Unit,
    val onTrendSettingsChange: (TrendGraphSettingsState) -> Unit,
    val onNavigate: (NavHostController) -> Unit,

) {

    @Composable
    operator fun invoke() {
        // The arguments are positional, so the leading null and the order of the callbacks must
        // match the callee's parameter list.
        MedicationDetailComposables.MedicationDetailScreen(
                null,
                navController,
                windowInsets,
                topAppBarConfig,
                NavigateUpReference6(navController),
                NavigateToRouteAction(navController),
                onStringResult,
                NavHostBackAction(navController),
                onBooleanChange,
                onTrendSettingsChange,
                onNavigate
        )
    }
}
